#!/bin/bash
# Quick compile check: compiles the given source files (Kotlin and Java) against the classes of a finished
# `mvn test-compile` of another checkout, without a full build. The given files win over that build's classes.
# Usage: [RCLS=<tools/rgen.sh out>/classes] tools/kc.sh <built checkout> <out dir> <file.kt|file.java|dir> ...
# Prints the compiler's errors; exit status 0 when everything compiled.
set -uo pipefail
BASE=$(cd "$1" && pwd); OUT=$2; shift 2
M2=${M2:-$HOME/.m2/repository}; KV=2.4.21
CPF="$BASE/target/kc-classpath.txt"
if [ ! -s "$CPF" ]; then
  (cd "$BASE" && mvn -B -q -o dependency:build-classpath -Dmdep.outputFile="$CPF.tmp" -Dmdep.includeScope=compile >/dev/null) || exit 2
  tr ':' '\n' < "$CPF.tmp" | grep -v '\.aar$' | paste -sd: - > "$CPF"; rm -f "$CPF.tmp"
fi
CP="${RCLS:+$RCLS:}$BASE/target/classes:$(cat "$CPF")"
K="$M2/org/jetbrains/kotlin"
KCP="$K/kotlin-compiler-embeddable/$KV/kotlin-compiler-embeddable-$KV.jar:$K/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar"
KCP+=":$K/kotlin-script-runtime/$KV/kotlin-script-runtime-$KV.jar:$K/kotlin-reflect/$KV/kotlin-reflect-$KV.jar"
KCP+=":$K/kotlin-daemon-embeddable/$KV/kotlin-daemon-embeddable-$KV.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar"
KCP+=":$(ls $M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.10.2/*.jar | head -1):$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
FILES=()
for f in "$@"; do
  if [ -d "$f" ]; then while IFS= read -r g; do FILES+=("$g"); done < <(find "$f" -name '*.kt' -o -name '*.java'); else FILES+=("$f"); fi
done
rm -rf "$OUT"; mkdir -p "$OUT"
KT=0; for f in "${FILES[@]}"; do [[ $f == *.kt ]] && KT=1; done
rc=0
if [ $KT = 1 ]; then
  java -Xmx4g -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 \
    -Xplugin="$K/kotlin-compose-compiler-plugin-embeddable/$KV/kotlin-compose-compiler-plugin-embeddable-$KV.jar" \
    -Xplugin="$K/kotlin-parcelize-compiler/$KV/kotlin-parcelize-compiler-$KV.jar" \
    -Xplugin="$K/kotlin-serialization-compiler-plugin-embeddable/$KV/kotlin-serialization-compiler-plugin-embeddable-$KV.jar" \
    -module-name guacamole -Xfriend-paths="$BASE/target/classes" -cp "$CP" -d "$OUT" "${FILES[@]}" 2>&1 | grep -E '^(error|e:)|error:' -A2 | head -300
  rc=${PIPESTATUS[0]}
fi
JAVA=(); for f in "${FILES[@]}"; do [[ $f == *.java ]] && JAVA+=("$f"); done
if [ $rc = 0 ] && [ ${#JAVA[@]} -gt 0 ]; then
  javac -nowarn -proc:none -Xmaxerrs 500 --release 17 -cp "$OUT:$CP" -d "$OUT" "${JAVA[@]}" 2>&1 | grep -E 'error:' -A2 | head -300
  rc=${PIPESTATUS[0]}
fi
exit $rc
