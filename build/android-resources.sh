#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run at generate-sources:
# unpacks the AARs gathered in target/aars (their classes.jar into target/classes, where javac
# and the tests see them), then runs Debian's aapt on the app's and the libraries' resources:
# R.java for co.normetec.swips and each library package, and target/resources.ap_, which
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
base=$1 target=$2 framework=$3
aars=$target/aars unpacked=$target/aar gen=$target/generated-sources/r
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$gen"
res=() packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar) dir=$unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # exit 11: a jar with nothing but META-INF (an umbrella library)
      [ ! -f "$jar" ] || unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' || [ $? = 11 ]
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" -I "$framework" \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
# the app's Manifest class (its permission names) stands in the sources
rm -f "$gen/co/normetec/swips/Manifest.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=co.normetec.swips
PROPS
