#!/bin/bash
# Unpacks the AAR libraries that Maven copied into target/aar and target/aar-test, puts their
# classes beside the project's, and has Debian's aapt build R.java and the resource package.
set -e
cd "$(dirname "$0")/../.."
T=target
RES=""; PKGS=""
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    # Debian's aapt reads ids only in their long form
    sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' $(find "$d/res" -name "*.xml")
    RES="$RES -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
for a in $T/aar-test/*.aar; do
  unzip -q -o -d $T/aar-test "$a" classes.jar && unzip -q -o $T/aar-test/classes.jar -d $T/test-classes -x 'META-INF/*'
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  ${PKGS:+--extra-packages ${PKGS#:}}
