#!/bin/sh -e
r=~/.m2/repository
mvn -q test-compile
mkdir -p target/res/values
awk -F'[ ;=]+' 'BEGIN{print "<resources>"}/class/{t=$6}/int/{n="\" name=\""$5"\"";print "<public type=\""t n" id=\""$6"\"/>";if(t=="id")print "<item type=\"id"n"/>"}END{print "</resources>"}' src/main/java/com/ralnerex/science20154/R.java >target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res --auto-add-overlay -I $r/org/robolectric/android-all/14*/*.jar -F target/app.apk
(cd target/test-classes;unzip -p $r/androidx/test/monitor/1.8.0/*.aar classes.jar|jar x)
mvn surefire:test
