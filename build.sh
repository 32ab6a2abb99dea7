# Builds the app and tests it under Robolectric.
set -e
T=target C=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=$T
java -jar $T/ivy-2.5.2.jar -ivy ivy.xml -types jar aar bundle -retrieve "$T/lib/[artifact]-[revision].[ext]"
mkdir -p $T/classes/com/android/tools
CP=$T/classes R= P=
for a in $T/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  CP=$CP:$d/classes.jar
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
for r in $T/lib/*/res $C/res src/main/res; do
  z=$T/$(echo $r | tr / -).zip
  aapt2 compile --dir $r -o $z
  R="$R -R $z"
done
aapt2 link -I $T/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml $R --auto-add-overlay \
  -A $C/assets -A src/main/assets --java $T/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -o $T/classes/app.apk
echo android_resource_apk=$PWD/$T/classes/app.apk > $T/classes/com/android/tools/test_config.properties
CP=$CP:$(echo $T/lib/*.jar | tr ' ' :)
javac -d $T/classes -cp $CP $(find $T/gen $C/java src -name '*.java')
java -cp $CP org.junit.runner.JUnitCore app.maestro.mobile.MainActivityTest
