#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the Android libraries (AARs) onto the class path, and
# links the resources with Debian's aapt into R classes and an APK of resources for Robolectric.
set -euo pipefail
T=$1
BASE=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Each AAR: classes into target/classes (test-only ones into target/test-libs), resources fixed for aapt 1.
mkdir -p "$T/classes" "$T/test-libs" "$T/aar"
res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    values="$dir/res/values/values.xml"
    if [ -f "$values" ]; then
      perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g' "$values"
    fi
    touch "$dir/.done"
  fi
  if [[ "$name" == monitor-* ]]; then
    cp "$dir/classes.jar" "$T/test-libs/monitor.jar"
  else
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# 2. R for the app and every library package, and the linked resources.
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

# 3. Where Robolectric finds them.
mkdir -p "$T/test-config/com/android/tools"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.ks.freecoupon
PROPS
