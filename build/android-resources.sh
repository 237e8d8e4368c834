#!/usr/bin/env bash
# Unpacks the AndroidX/Material AARs, builds the database asset from its SQL source and makes every R
# (the app's, ixtadex.R, dorvovia.R and each library's) in one aapt run against Debian's framework-res.apk.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
main=$base/src/main
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/assets" "$target/test-classes/com/android/tools"

res_args=()
packages="ixtadex:dorvovia"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    [ -d "$dir/libs" ] && for jar in "$dir"/libs/*.jar; do unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'; done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages="$packages:$pkg"
  fi
done

# The database that DatabaseHelper copies on first run, made from its readable SQL source.
if [ -f "$main/sql/regional_kannada.sql" ]; then
  mkdir -p "$target/assets"
  rm -f "$target/assets/regional_kannada.db"
  sqlite3 "$target/assets/regional_kannada.db" < "$main/sql/regional_kannada.sql"
fi
cp -r "$main/assets/." "$target/assets/" 2>/dev/null || true

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" \
  -M "$main/AndroidManifest.xml" \
  -S "$main/res" "${res_args[@]}" \
  --extra-packages "$packages" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -A "$target/assets" \
  -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_merged_assets=$target/assets
android_custom_package=com.drarofen.calendar.panchanga.rashiphala
PROPS
