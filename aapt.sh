#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, right after maven-dependency-plugin
# copy-dependencies put the AARs into target/aar-main (compile/runtime scope)
# and target/aar-test (test scope, e.g. androidx.test:monitor from Robolectric).
#  1. unzips every AAR into target/aars/<artifactId>-<version>/ and copies its
#     classes.jar (+ libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test AARs): these output dirs are on Maven's compile/test class paths;
#  2. aapt v1: app res + every AAR's res/ -> R.java for the app package and every
#     library package (--extra-packages), and the resource APK target/resources.ap_;
#  3. writes com/android/tools/test_config.properties for Robolectric's binary resources.
set -euo pipefail
command -v aapt >/dev/null && command -v unzip >/dev/null || { echo "need: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
BASE=$(cd "${1:-.}" && pwd)
T=$BASE/target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r
APK=$T/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml
manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(manifest_pkg "$MANIFEST")

# copy-dependencies never deletes: drop its output when done (even on failure) so a stale
# AAR (old version/name) cannot reach the next build's aapt run ("incompatible format" errors)
trap 'rm -rf "$T/aar-main" "$T/aar-test"' EXIT
rm -rf "$GEN" "$T/aars"
mkdir -p "$GEN" "$T/aars" "$T/classes" "$T/test-classes/com/android/tools"

res_args=(-S "$BASE/src/main/res")   # first -S wins: app overrides libraries
pkgs=()
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for a in "$T/aar-$kind"/*.aar; do
    [ -f "$a" ] || continue
    d=$T/aars/$(basename "$a" .aar)
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; }
    done
    [ $kind = main ] || continue
    pkg=$(manifest_pkg "$d/AndroidManifest.xml")
    has_res=0; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && has_res=1
    [ $has_res = 1 ] && res_args+=(-S "$d/res")
    # a library needs an R class if it has resources or its R.txt lists symbols
    if { [ $has_res = 1 ] || [ -s "$d/R.txt" ]; } && [ "$pkg" != "$APP_PKG" ]; then pkgs+=("$pkg"); fi
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${assets[@]}" -I "$FW" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} -F "$APK"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
