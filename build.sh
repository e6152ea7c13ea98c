#!/bin/sh
set -e
V=14-robolectric-10818077
J=target/android-all-$V.jar
[ -f $J ] || mvn -q dependency:copy -Dartifact=org.robolectric:android-all:$V -DoutputDirectory=target
mkdir -p target/classes target/res/values
javac -d target/classes -cp $J $(find src/main/java -name '*.java')
awk 'BEGIN{print "<resources>"} $4=="class"{t=$5} $3=="int"{sub(";","",$6); print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} END{print "</resources>"}' \
  src/main/java/co/soldetia/app/R.java >target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res -I $J -F target/app.apk
