#!/bin/bash
# Called by the pom (antrun, generate-sources) after maven-dependency-plugin copied the AAR files into
# target/aar-files/{main,test}/. (1) unpacks each AAR into target/aar/<name>/, (2) extracts its classes.jar
# and libs/*.jar into target/classes (main) or target/test-classes (test-only) so that kotlinc, javac and
# surefire all see them, (3) stages the AARs' res folders and runs Debian's aapt (API 29) once to produce
# R.java for the app package and every library package, plus the binary resource apk that Robolectric's
# binary resources mode reads.  Usage: aar-prep.sh <basedir> <build dir> <app package>
set -euo pipefail
BASE=$1; BUILD=$2; APP_PKG=$3
AAR_DIR=$BUILD/aar
OUT=$BUILD/aapt
GEN=$BUILD/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$OUT" "$GEN" "$AAR_DIR"; mkdir -p "$OUT/res" "$GEN" "$AAR_DIR"
python3 "$BASE/tools/unpack-aars.py" "$BUILD/aar-files/main" "$AAR_DIR" "$BUILD/classes"
# copy-dependencies' excludeScope=compile still copies compile-scope AARs: keep only test-only ones
for f in "$BUILD/aar-files/main"/*.aar; do rm -f "$BUILD/aar-files/test/$(basename "$f")"; done
python3 "$BASE/tools/unpack-aars.py" "$BUILD/aar-files/test" "$AAR_DIR" "$BUILD/test-classes"
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR_DIR"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an R class only for libraries that have resources (non-empty R.txt): their code reads it
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  name=$(basename "$d")
  mkdir -p "$OUT/res/$name"
  for q in "$d"/res/*/; do
    qn=$(basename "$q")
    # aapt 10 knows framework attributes up to API 29 only: leave out folders qualified -v30 and up
    if [[ $qn =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > 29 )); then continue; fi
    cp -r "$q" "$OUT/res/$name/$qn"
  done
  RES_ARGS+=(-S "$OUT/res/$name")
done
# aapt2-only syntax (<id>, <macro>) and API 30+ framework attributes in unqualified folders
python3 "$BASE/tools/fix-res.py" "$OUT/res"
RES_ARGS+=(-S "$OUT/res/_ids")
# the app's own packages whose R the code reads: imported (com.x.R) or used bare (R.x.y) in a file of that package
while read -r pkg; do PKGS+=("$pkg"); done < <(
  { grep -rhoE '\bcom\.(global|sylerio)\.[a-z0-9_.]+\.R\b' "$BUILD/src-main" | sed 's/\.R$//'
    grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' "$BUILD/src-main" --include=*.kt --include=*.java \
      | xargs -r sed -n 's/^package \([A-Za-z0-9_.]*\).*/\1/p'; } | grep -v "^$APP_PKG\$" | sort -u)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES_ARGS[@]}" \
  --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  -J "$GEN" -F "$OUT/resources.ap_"
# drop aapt's javadoc (about 2/3 of R.java's size) to speed up javac/kotlinc
find "$GEN" -name R.java -exec sed -i -e '/^ *\/\*.*\*\/ *$/d' -e '/^ *\/\*\*/,/\*\/ *$/d' {} +
# the first commit's hand-written R.java of a package aapt also made an R for: one R class (tools/merge-r.py)
python3 "$BASE/tools/merge-r.py" "$BUILD/src-main" "$GEN"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(du -h "$OUT/resources.ap_" | cut -f1) resource apk"
