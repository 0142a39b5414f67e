"""Used by compile-fixpoint.sh: given the sources still in and the ones just dropped, also drops each source that
imports a class or top-level function declared only in a dropped file, or that names such a class of its own
package; repeats until nothing more follows. Saves compiler runs that would fail on exactly those names."""
import re, sys

DECL = re.compile(r"^(?:(?:public|internal|private|protected|abstract|open|data|sealed|final|enum|annotation|inline|value|static|expect|actual)\s+)*"
                  r"(?:class|interface|object|enum|@interface|typealias|fun|val|var|record)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?`?(\w+)", re.M)
PKG = re.compile(r"^\s*package\s+([\w.]+)", re.M)
IMPORT = re.compile(r"^\s*import\s+(?:static\s+)?([\w.]+)", re.M)

def read(path):
    """The source without its comments and strings, so that a name in them counts for nothing."""
    try:
        text = open(path, encoding="utf-8", errors="replace").read()
    except OSError:
        return ""
    return re.sub(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\\n])*"', "", text, flags=re.S)

def main(in_list, dropped_list, out_list):
    keep = [l.strip() for l in open(in_list) if l.strip()]
    dropped = {l.strip() for l in open(dropped_list) if l.strip()}
    info = {}
    for f in keep:
        text = read(f)
        m = PKG.search(text)
        pkg = m.group(1) if m else ""
        info[f] = (pkg, {pkg + "." + n for n in DECL.findall(text)}, set(IMPORT.findall(text)), set(re.findall(r"(?<![.\w])[A-Z]\w*", text)))
    def names(files):
        out = set()
        for f in files:
            out |= info[f][1]
        return out
    gone = names(f for f in keep if f in dropped)
    while True:
        left = [f for f in keep if f not in dropped]
        present = names(left)
        missing = gone - present
        more = set()
        for f in left:
            pkg, _, imports, words = info[f]
            if imports & missing or {m.rsplit(".", 1)[1] for m in missing if m.rsplit(".", 1)[0] == pkg} & words:
                more.add(f)
        if not more:
            break
        dropped |= more
        gone |= names(more)
    with open(out_list, "w") as o:
        o.writelines(f + "\n" for f in keep if f not in dropped)

main(*sys.argv[1:])
