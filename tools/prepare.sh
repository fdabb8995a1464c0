#!/usr/bin/env bash
# Copies src/main/java less the files listed in build-excludes.txt to the source root both
# compilers read, packages src/main/res with the AARs' res into the resource apk that Robolectric loads,
# generates R for the app's packages and every library package, and writes
# com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
aar=$1 target=$2 src=$3
cd "$(dirname "$0")/.."
rm -rf "$src"
cp -r src/main/java "$src"
while IFS= read -r f; do
  [ -n "$f" ] && rm -f "$src/$f"
done < build-excludes.txt
fw=/usr/share/android-framework-res/framework-res.apk
# packages whose R the code names, beside the manifest's own (com.bralevex.action)
pkgs="com.elvivan.module.common:com.elvivan.module.res:me.charity.core:com.elvivan.gromore:com.dylanc.viewbinding:com.dylanc.viewbinding.brvah:com.dylanc.tracker:com.lxj.xpopup:com.hjq.bar"
# unpack each AAR once; its classes go where both compilers and the tests find them
for f in "$aar"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    unzip -q -o "$f" -d "$d"
    # Debian's aapt is aapt1: it reads <item type="id"> and no format on android: attrs
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    # and no forward reference to an id
    [ -d "$d/res" ] && find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
    done
  fi
done
# ARouter 1.5.2 predates AndroidX: rewrite its support-library names, as an Android build (Jetifier) does
java tools/Jetify.java "$target/classes/com/alibaba/android/arouter"
args=(-S src/main/res)
for d in "$aar"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" \
  -I "$fw" -J "$target/generated-sources/r" --extra-packages "$pkgs" -F "$target/app-res.apk"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$target/app-res.apk")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=com.bralevex.action
PROPS
