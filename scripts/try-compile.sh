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
. "$base/scripts/compilers.sh"
run_kotlinc 3g "$work/kout" "$work/src" 2>&1 | sed "s#$work/src/##g" | grep -A3 "error:" && { echo "KOTLIN ERRORS"; exit 1; }
find "$work/src" -name '*.java' > "$work/java.txt"
run_javac "$work/kout" "$work/jout" "$work/java.txt" 2>&1 | sed "s#$work/src/##g" | grep -A3 "error" && { echo "JAVA ERRORS"; exit 1; }
echo "COMPILES"
