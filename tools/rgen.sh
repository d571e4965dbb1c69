#!/bin/bash
# Regenerates the R classes of a checkout whose res/ changed, reusing the staged library resources of a
# finished build, and compiles them for tools/kc.sh (RCLS=<out>/classes puts them first on its class path).
# Usage: tools/rgen.sh <built checkout> <checkout> <out dir>
set -euo pipefail
BASE=$(cd "$1" && pwd); SRC=$(cd "$2" && pwd); OUT=$3; APP_PKG=com.sylerio.guacamole
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$OUT"; mkdir -p "$OUT/r" "$OUT/classes"
RES_ARGS=(-S "$SRC/src/main/res")
for d in "$BASE"/target/aapt/res/*/; do [ "$(basename "$d")" = _ids ] || RES_ARGS+=(-S "$d"); done
RES_ARGS+=(-S "$BASE/target/aapt/res/_ids")
PKGS=$( { find "$BASE/target/generated-sources/r" -name R.java | xargs sed -n 's/^package \(.*\);/\1/p'
  grep -rhoE '\bcom\.(global|sylerio)\.[a-z0-9_.]+\.R\b' "$SRC/src/main/java" "$SRC/stubs" | sed 's/\.R$//'
  grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' "$SRC/src/main/java" --include=*.kt --include=*.java \
    | xargs -r sed -n 's/^package \([A-Za-z0-9_.]*\).*/\1/p'; } | grep -v "^$APP_PKG\$" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$SRC/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" --custom-package "$APP_PKG" --extra-packages "$PKGS" -J "$OUT/r" -F "$OUT/resources.ap_"
find "$OUT/r" -name R.java -exec sed -i -e '/^ *\/\*.*\*\/ *$/d' -e '/^ *\/\*\*/,/\*\/ *$/d' {} +
find "$OUT/r" -name R.java > "$OUT/r.txt"
javac -nowarn --release 17 -d "$OUT/classes" @"$OUT/r.txt"
echo "rgen: $(wc -l < "$OUT/r.txt") R classes in $OUT/classes"
