#!/bin/sh
# Compiles the app's resources with those of the AARs into $1/resources.ap_ (loaded by Robolectric)
# and writes the R classes of the AARs' packages into $1/gen. Debian's aapt predates two things
# those resources use: <id name=".."/> tags (rewritten as <item type="id">) and the attribute
# android:lStar (dropped).
set -e
out=$1; fw=$2; S=""; P=""
for a in "$out"/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$a" 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  [ -s "$d/R.txt" ] || [ -d "$d/res" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  # com.android.billingclient's R is one of the project's own sources.
  [ "$p" = com.android.billingclient ] || P="$P:$p"
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/android:lStar/d' {} +
    S="$S -S $d/res"
  fi
done
rm -rf "$out/gen"; mkdir -p "$out/gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I "$fw" -F "$out/resources.ap_" -J "$out/gen" --extra-packages "${P#:}"
rm -rf "$out/gen/com/obnetor"
