#!/usr/bin/env bash
# Build step run by Maven (generate-sources): compiles src/main/res together with the AARs' resources
# through Debian's aapt, writes R for the app and for each library package, puts the AARs' classes into
# target/classes, and tells Robolectric where the compiled manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target X=$PWD/target/aar-x
rm -rf "$X" "$T/generated-sources/r" && mkdir -p "$X" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=() pkgs=()
for a in "$T"/aar/*.aar; do
  d=$X/$(basename "$a" .aar)
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$d/classes"; done
  if [ -d "$d/classes" ]; then
    [ ! -d "$d/classes/android/support" ] && grep -rqs android/support/ "$d/classes" && java -cp "$(echo "$T"/tools/*.jar | tr ' ' :)" tools/Jetify.java "$d/classes"
    cp -r "$d/classes/." "$T/classes/"
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # aapt v1 against the API 29 framework: drop newer folders and rewrite what it cannot read
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"( ?/>|></id>)#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
    -e 's#android:lStar#android_lStar#g' {} +
  find "$d/res" -regex '.*/\(layout\|menu\|xml\)[^/]*/.*\.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  find "$d/res" -path '*/color*' -name '*.xml' -exec sed -i 's#android:lStar#android_lStar#g' {} +
  grep -rqs '<attr name="android_lStar"' "$d/res/values" && echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$d/res/values/lstar.xml"
  res+=(-S "$d/res")
done
IFS=: extra="${pkgs[*]}"; unset IFS
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A src/main/assets --custom-package com.priravia.guaishouyiyou \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.priravia.guaishouyiyou
P
