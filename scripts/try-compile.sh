#!/usr/bin/env bash
# Compiles the current build set (target/src-in, from the last `mvn compile`) plus the named sources and prints
# the compilers' errors: a quick check of whether a listed file compiles now.
# Usage: scripts/try-compile.sh src/main/java/some/File.kt ...
set -u
base=$(cd "$(dirname "$0")/.." && pwd); target=$base/target
work=$(mktemp -d); trap 'rm -rf "$work"' EXIT
mkdir -p "$work/src" "$work/kout" "$work/jout"
cp -r "$target/src-in/." "$work/src/"
[ -d "$base/stubs/java" ] && cp -r "$base/stubs/java/." "$work/src/"
for f in "$@"; do
  f=$(readlink -f "$f")
  case $f in $base/src/main/java/*) r=${f#$base/src/main/java/};; $base/stubs/java/*) r=${f#$base/stubs/java/};; *) echo "not a source: $f"; continue;; esac
  mkdir -p "$work/src/$(dirname "$r")"; cp "$f" "$work/src/$r"
done
[ -f "$target/classpath.txt" ] || (cd "$base" && mvn -q -B dependency:build-classpath -Dmdep.outputFile="$target/classpath.txt" >/dev/null)
kv=$(sed -n 's:.*<kotlin.version>\(.*\)</kotlin.version>.*:\1:p' "$base/pom.xml"); k=$HOME/.m2/repository/org/jetbrains/kotlin
kcp=$k/kotlin-compiler/$kv/kotlin-compiler-$kv.jar:$k/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$k/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$k/kotlin-reflect/$kv/kotlin-reflect-$kv.jar:$(ls $HOME/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | grep -v sources | tail -1):$(ls $HOME/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | tail -1):$(ls $HOME/.m2/repository/org/jetbrains/annotations/*/annotations-*.jar | tail -1)
cp="$target/classes:$(cat "$target/classpath.txt")"
java -Xmx3g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xplugin="$target/kotlin-plugins/kotlin-compose-compiler-plugin.jar" -Xplugin="$target/kotlin-plugins/kotlin-parcelize-compiler.jar" \
  -Xjvm-default=all-compatibility -cp "$cp" -d "$work/kout" "$work/src" 2>&1 | sed "s#$work/src/##g" | grep -A3 "error:" && { echo "KOTLIN ERRORS"; exit 1; }
find "$work/src" -name '*.java' > "$work/java.txt"
javac -proc:none -nowarn -Xmaxerrs 1000 -encoding UTF-8 -d "$work/jout" -cp "$work/kout:$cp" @"$work/java.txt" 2>&1 | sed "s#$work/src/##g" | grep -A3 "error" && { echo "JAVA ERRORS"; exit 1; }
echo "COMPILES"
