#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aar (classes onto target/classes) and runs aapt:
# R.java for the app and every library package with resources, and target/resources.ap_ for Robolectric.
# aapt links against android-all 14: Debian's framework-res (API 29) lacks android:lStar, which androidx core needs.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target; x=$t/aar-x; mkdir -p $t/classes $x $t/generated-sources/aapt
res=(); pkgs=()
for aar in $t/aar/*.aar; do
  d=$x/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $t/classes; done
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|g' {} +
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I $t/android-all-14.jar \
  -J $t/generated-sources/aapt --extra-packages "$extra" -F $t/resources.ap_
