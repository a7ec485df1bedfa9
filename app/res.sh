#!/bin/bash
# Copies the sources that are in the build (src/main/java less not-in-build.txt) to target/src, makes R for the app
# and for every AAR and project package with Debian's aapt, the binary resource table target/resources.ap_, and
# Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")"
T=target; M=../src/main
rm -rf $T/src; mkdir -p $T/src $T/generated-sources/r $T/test-classes/com/android/tools
cp -r $M/java/. $T/src/
grep -v '^\s*\(#\|$\)' ../not-in-build.txt | while read -r f; do rm -f "$T/src/$f"; done
# aapt reads no <id> tag: write those as items
sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' ../android-libs/target/aar/*/res/values/values.xml
S=(-S $M/res); P=()
for d in ../android-libs/target/aar/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ -n "$p" ] && P+=("$p")
done
P+=(com.utils.library com.galmera.clibrary com.galmera.envelop_group com.module.jibumain com.calnotra.jibuplanb
    com.renrora.video com.renrora.lucky com.renrora.mine com.qq.e)
aapt package -f -m --auto-add-overlay --no-version-vectors -J $T/generated-sources/r -M $M/AndroidManifest.xml "${S[@]}" \
  -A $M/assets -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/$M/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.synera.jibu
P
