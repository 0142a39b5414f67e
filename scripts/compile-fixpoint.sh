#!/usr/bin/env bash
# Finds which sources compile and rewrites not-yet-built.txt: starts from every source, drops each file that
# kotlinc or javac reports an error in, and repeats until the rest compiles. Needs one `mvn compile` first
# (for target/classes with the AARs' classes, R and the class path). Usage: scripts/compile-fixpoint.sh
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd); target=$base/target
work=$(mktemp -d); trap 'rm -rf "$work"' EXIT
. "$base/scripts/compilers.sh"
roots=("$base/src/main/java"); [ -d "$base/stubs/java" ] && roots+=("$base/stubs/java")
for r in "${roots[@]}"; do (cd "$r" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed "s|^\./|$r/|"); done | sort > "$work/in.txt"
while true; do
  rm -rf "$work/src" "$work/kout" "$work/jout"; mkdir -p "$work/src" "$work/kout" "$work/jout"
  while read -r f; do for r in "${roots[@]}"; do case $f in "$r"/*) d="$work/src/${f#$r/}"; mkdir -p "$(dirname "$d")"; cp "$f" "$d";; esac; done; done < "$work/in.txt"
  (cd "$target/src-in" && find . -name R.java | while read -r r; do mkdir -p "$work/src/$(dirname "$r")"; cp "$r" "$work/src/$r"; done)
  run_kotlinc 8g "$work/kout" "$work/src" > "$work/log" 2>&1 || true
  cat "$work/log" >> "$work/all.log"
  if ! grep -q "error:" "$work/log"; then
    find "$work/src" -name '*.java' > "$work/java.txt"
    run_javac "$work/kout" "$work/jout" "$work/java.txt" > "$work/log" 2>&1 || true
    cat "$work/log" >> "$work/all.log"
    grep -q "error" "$work/log" || break
  fi
  grep -oE "^$work/src/[^:]+\.(kt|java):[0-9]+(:[0-9]+)?: error" "$work/log" | sed -E "s#^$work/src/##; s#:[0-9]+(:[0-9]+)?: error##" | sort -u > "$work/bad.txt"
  if [ ! -s "$work/bad.txt" ]; then echo "errors that name no file:"; grep -m5 error "$work/log"; exit 1; fi
  echo "$(wc -l < "$work/in.txt") files, $(wc -l < "$work/bad.txt") with errors: $(head -3 "$work/bad.txt" | tr '\n' ' ')"
  for r in "${roots[@]}"; do sed "s|^|$r/|" "$work/bad.txt"; done > "$work/badabs.txt"
  python3 "$base/scripts/cascade.py" "$work/in.txt" "$work/badabs.txt" "$work/in2.txt"
  mv "$work/in2.txt" "$work/in.txt"
done
# each file that stays out gets the first thing the compiler missed in it
sed -n 's|^'"$base"'/src/main/java/||p' "$work/in.txt" > "$work/built.txt"
python3 - "$work" "$base" <<'PY'
import re, sys, os
work, base = sys.argv[1], sys.argv[2]
built = set(open(f"{work}/built.txt").read().split())
lines = open(f"{work}/all.log", encoding="utf-8", errors="replace").read().splitlines()
first = {}
for i, l in enumerate(lines):
    m = re.match(re.escape(work) + r"/src/(\S+?\.(?:kt|java)):\d+(?::\d+)?: error: (.*)", l)
    if not m or m.group(1) in first:
        continue
    f, msg = m.groups()
    u = re.search(r"[Uu]nresolved reference '?([\w$]+)", msg)
    if u:
        msg = "missing: " + u.group(1)
    elif "cannot find symbol" in msg:
        sym = next((x.split(":", 1)[1].strip() for x in lines[i + 1:i + 4] if x.strip().startswith("symbol:")), "symbol")
        msg = "missing: " + sym
    elif "does not exist" in msg and "package" in msg:
        msg = "missing: " + msg.replace(" does not exist", "")
    first[f] = msg[:100]
head = [l for l in open(f"{base}/not-yet-built.txt") if l.startswith("#")]
src = f"{base}/src/main/java"
allf = sorted(os.path.relpath(os.path.join(d, n), src) for d, _, fs in os.walk(src) for n in fs if n.endswith((".kt", ".java")))
with open(f"{base}/not-yet-built.txt", "w") as o:
    o.writelines(head)
    for f in allf:
        if f not in built:
            o.write(f"{f}  # {first.get(f, 'uses files not yet built')}\n")
PY
[ -n "${FIXPOINT_LOG:-}" ] && sed "s#$work/src/##g" "$work/all.log" > "$FIXPOINT_LOG"
echo "built: $(wc -l < "$work/in.txt") files; out: $(grep -vc '^#' "$base/not-yet-built.txt")"
for f in $(sed -n 's|^'"$base"'/stubs/java/||p' "$work/in.txt" | sort | comm -13 - <(cd "$base/stubs/java" 2>/dev/null && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort)); do echo "stub that does not compile: $f: $(grep -m1 -F "$work/src/$f:" "$work/all.log" | sed "s#$work/src/##")"; done
