#!/bin/bash
# Usage: aar-aapt.sh <basedir> <builddir> <framework-res.apk> [comma-separated packages with hand-written R]
# - unzips classes.jar (+ libs/*.jar) of every copied aar into target/classes (main scopes)
#   or target/test-classes (test-only aars)
# - runs aapt v1 over the app's res and all aar res dirs -> R.java for the app and every aar package, resources.ap_
# - writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASE=$1; T=$2; FW=$3; SKIP_R=",${4:-},"
AAR=$T/aar
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/tmp"

unzip_classes() { # $1 = aar dir, $2 = dest
  local d=$1 dest=$2
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done; fi
  return 0
}

# explode each copied .aar into a same-named directory (re-done only when the .aar is newer)
explode() { # $1 = dir with *.aar
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    local d=${a%.aar}
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; fi
  done
}
explode "$AAR/main"; explode "$AAR/all"

RES_ARGS=()
PKGS=()
for d in "$AAR"/main/*/; do
  d=${d%/}
  unzip_classes "$d" "$T/classes"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  # an R class is needed where the library has an R.txt with entries
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [[ "$SKIP_R" != *",$pkg,"* ]]; then PKGS+=("$pkg"); fi
done
for d in "$AAR"/all/*/; do
  d=${d%/}; a=$(basename "$d")
  [ -d "$AAR/main/$a" ] && continue
  unzip_classes "$d" "$T/test-classes"
done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
echo "aapt: ${#RES_ARGS[@]} res args, extra packages: $EXTRA"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FW" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" \
  ${EXTRA:+--extra-packages "$EXTRA"}

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.zallario.fapi.predictor
P
