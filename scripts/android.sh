#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; run by maven-antrun-plugin from the project base dir.
#   android.sh unpack DIR   unzip every DIR/*.aar (copied there by maven-dependency-plugin) into DIR/<name>/
#   android.sh link         aapt: src/main/res + the res of every main AAR ->
#                             target/generated-sources/r/**/R.java (app R + an R for each library package, same ids)
#                             target/app.ap_ (resources.arsc + binary manifest)
#   android.sh link-test    main manifest + <application> entries of test AARs (ui-test-manifest's ComponentActivity)
#                             -> target/AndroidManifest-test.xml -> target/app-test.ap_ (same res, so same ids),
#                             and target/test-classes/com/android/tools/test_config.properties, which Robolectric reads
set -euo pipefail
t=target
fw=/usr/share/android-framework-res/framework-res.apk

need_aapt() {
  if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
    echo "android.sh: needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1
  fi
}

# aapt_link MANIFEST APK [R_DIR]
aapt_link() {
  local res=() pkgs=() d pkg extra
  for d in "$t"/aar/main/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "${d%/}/res"); fi
    if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi   # library has resources -> its code reads its own R
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  aapt package -f --auto-add-overlay -M "$1" -S src/main/res "${res[@]}" -I "$fw" -F "$2" \
    ${3:+-m -J "$3" --extra-packages "$extra"}
  [ -z "${3:-}" ] || echo "android.sh: $2: src/main/res + $(( ${#res[@]} / 2 )) AAR res dirs; R classes for the app and ${#pkgs[@]} library packages"
}

case "${1:-}" in
unpack)
  for f in "$2"/*.aar; do
    [ -e "$f" ] || continue
    d="${f%.aar}"
    [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && "${JAR:-jar}" xf "../$(basename "$f")")
    # aapt (v1) predates the <id name=".."/> shorthand that aapt2-built AARs use
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  done ;;
link)
  need_aapt
  # framework-res.apk is Android 10 (API 29): drop declare-styleable entries for newer android: attrs
  # (core 1.16 declares android:lStar, API 31), which aapt cannot resolve; say what was dropped.
  aapt dump resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$t/framework-attrs.txt"
  for a in $(cat "$t"/aar/main/*/res/values/values.xml 2>/dev/null | sed -n 's/.*<attr name="android:\([A-Za-z0-9_]*\)".*/\1/p' | sort -u | comm -23 - "$t/framework-attrs.txt"); do
    echo "android.sh: dropping <attr name=\"android:$a\"/> (not in API 29 framework-res) from: $(grep -l "<attr name=\"android:$a\"" "$t"/aar/main/*/res/values/values.xml | tr '\n' ' ')"
    sed -i "/<attr name=\"android:$a\"\/>/d" "$t"/aar/main/*/res/values/values.xml
  done
  rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
  aapt_link src/main/AndroidManifest.xml "$t/app.ap_" "$t/generated-sources/r" ;;
link-test)
  need_aapt
  mkdir -p "$t/test-manifest"; frag="$t/test-manifest/entries.xml"; : > "$frag"
  for m in "$t"/aar/test/*/AndroidManifest.xml; do
    block=$(sed -n '/<application[^/]*>/,/<\/application>/p' "$m" | sed '1d;$d')
    [ -n "$block" ] || continue
    if grep -qE '"@(style|drawable|string|color|layout|xml|mipmap|dimen)/' <<<"$block"; then
      echo "android.sh: not merging the manifest of $(basename "$(dirname "$m")"): it names its own resources"; continue
    fi
    printf '%s\n' "$block" >> "$frag"
  done
  awk -v f="$frag" '/<\/application>/ { while ((getline l < f) > 0) print l } { print }' \
    src/main/AndroidManifest.xml > "$t/test-manifest/AndroidManifest.xml"
  aapt_link "$t/test-manifest/AndroidManifest.xml" "$t/app-test.ap_"
  base=$(pwd); mkdir -p "$t/test-classes/com/android/tools"
  printf '%s\n' "android_merged_manifest=$base/$t/test-manifest/AndroidManifest.xml" \
    "android_merged_resources=$base/src/main/res" "android_merged_assets=$base/src/main/assets" \
    "android_resource_apk=$base/$t/app-test.ap_" "android_custom_package=com.alnora.verdadoreto" \
    > "$t/test-classes/com/android/tools/test_config.properties" ;;
*) echo "usage: android.sh unpack DIR | link | link-test" >&2; exit 2 ;;
esac
