#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes into target/classes,
# links src/main/res with every AAR's res/ through Debian's aapt2 into target/resources.apk,
# generates the libraries' R classes, and keeps the ids of the checked-in R.java files.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/res" "$t/generated-sources/r"
mkdir -p "$t/res/aar" "$t/res/flat" "$t/generated-sources/r" "$t/classes/com/android/tools"

links=() packages=()
for aar in "$t"/aars/*.aar; do
  dir=$t/res/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
  done
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    aapt2 compile --dir "$dir/res" -o "$dir.flat.zip"
    links+=(-R "$dir.flat.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt2 compile --dir src/main/res -o "$t/res/flat/app.zip"

# Lines "type name value" of a checked-in or generated R.java, styleables left out.
r_entries() {
  sed -n -e 's/.*static final class \([a-z]*\).*/class \1/p' \
      -e 's/.*static final int \([A-Za-z_0-9]*\) *= *\([0-9a-fx]*\);.*/\1 \2/p' "$1" |
  while read -r name value; do
    if [ "$name" = class ]; then type=$value; elif [ "$type" != styleable ]; then echo "$type $name $((value))"; fi
  done
}
for r in com/syroro/amunra androidx/cardview; do
  r_entries "src/main/java/$r/R.java"
done | while read -r type name value; do
  [ "$type" = style ] && name=${name//_/.}
  printf 'com.syroro.amunra:%s/%s = 0x%08x\n' "$type" "$name" "$value"
done > "$t/res/stable-ids.txt"

aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay "${links[@]}" -R "$t/res/flat/app.zip" \
  --stable-ids "$t/res/stable-ids.txt" --java "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -o "$t/resources.apk"

# The checked-in R files stay the compiled R: an id they hold that was linked differently fails.
for r in com/syroro/amunra androidx/cardview; do
  differ=$(awk 'NR == FNR { linked[$1 " " $2] = $3; next }
                ($1 " " $2) in linked && linked[$1 " " $2] != $3' \
             <(r_entries "$t/generated-sources/r/$r/R.java") <(r_entries "src/main/java/$r/R.java"))
  [ -z "$differ" ] || { echo "ids differ from src/main/java/$r/R.java: $differ" >&2; exit 1; }
  rm "$t/generated-sources/r/$r/R.java"
done

cat > "$t/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.syroro.amunra
EOF
