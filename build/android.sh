#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes), compiles and links all resources with aapt2 into target/app-res.apk, and
# writes R for the app and for every library whose code reads its own R.
set -euo pipefail
FRAMEWORK="$1"
T=target
rm -rf "$T/aar" "$T/res-zips" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/res-zips" "$T/classes" "$T/generated-sources/r"
LIBS=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d="$T/aar/$n"
  mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$T/res-zips/$n.zip"
    LIBS+=(-R "$T/res-zips/$n.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$T/res-zips/app.zip"
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${LIBS[@]}" -R "$T/res-zips/app.zip" --java "$T/generated-sources/r" \
  -o "$T/app-res.apk" --output-text-symbols "$T/R.txt"
python3 build/library_r.py "$T/R.txt" "$T/aar" "$T/generated-sources/r"
