set -e
dpkg -s aapt ivy >/dev/null 2>&1 || { apt-get update; apt-get install -y aapt ivy; }
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'out/[artifact]-[revision].[ext]' -symlink
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S src/main/res -S $cap/res"
cp=$(echo out/*.jar | tr ' ' :)
for a in out/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  test -d $d/res && res="$res -S $d/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  cp=$cp:$d/classes.jar
done
sed -i 's/<id name=/<item type="id" name=/' out/*/res/values/values.xml
mkdir -p out/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets -A $cap/assets -I out/android-all-14-robolectric-10818077.jar -J out/gen -F out/app.apk --extra-packages ${pkgs#:} --custom-package com.getcapacitor.android
javac -d out/classes -cp $cp $(find src/*/java out/gen $cap/java -name '*.java')
java -cp out/classes:src/test/resources:$cp org.junit.runner.JUnitCore com.briralia.app.MainActivityTest
