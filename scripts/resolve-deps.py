#!/usr/bin/env python3
"""Flattens the project's libraries for pom.xml.

Maven Central holds only some versions of the AndroidX artifacts, and their POMs name each other with exact
ranges and with the wrong type (jar for an AAR). This reads the POMs of the roots in scripts/libraries.txt,
walks their compile and runtime dependencies, takes for each library the highest version asked for that
Central serves (or a pin from libraries.txt), and prints one <dependency> a library, with its real type and
its own transitive dependencies excluded. Paste the output between the markers in pom.xml.
usage: scripts/resolve-deps.py scripts/libraries.txt > /tmp/deps.xml
"""
import re, sys, urllib.request, functools, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2/"
SKIP = re.compile(r"^(org\.jetbrains\.kotlin:kotlin-stdlib.*|com\.google\.dagger:dagger-lint-aar|org\.jetbrains:annotations|"
                  r"com\.google\.android:android|org\.robolectric:.*)$")

@functools.lru_cache(None)
def fetch(path):
    try:
        with urllib.request.urlopen(REPO + path, timeout=30) as r:
            return r.read().decode("utf-8", "replace")
    except Exception:
        return None

def vkey(v):
    return [(int(x) if x.isdigit() else -1, x) for x in re.split(r"[.\-]", v)]

@functools.lru_cache(None)
def versions(g, a):
    m = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml") or ""
    return re.findall(r"<version>([^<]+)</version>", m)

def pom(g, a, v):
    return fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")

def strip(t):
    return re.sub(r"\{[^}]*\}", "", t)

def parse(g, a, v, depth=0):
    text = pom(g, a, v)
    if text is None:
        return None, [], {}
    root = ET.fromstring(re.sub(r'xmlns="[^"]+"', "", text, count=1))
    props = {"project.version": v, "version": v, "project.groupId": g}
    parent = root.find("parent")
    if parent is not None and depth < 3:
        _, _, pprops = parse(parent.findtext("groupId"), parent.findtext("artifactId"), parent.findtext("version"), depth + 1)
        props.update(pprops)
        props.setdefault("project.parent.version", parent.findtext("version"))
    for p in root.findall("properties/*"):
        props[p.tag] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    packaging = root.findtext("packaging") or "jar"
    deps = []
    for d in root.findall("dependencies/dependency"):
        scope = d.findtext("scope") or "compile"
        if scope not in ("compile", "runtime") or (d.findtext("optional") or "") == "true":
            continue
        dv = sub(d.findtext("version")).strip("[]() ").split(",")[0]
        deps.append((sub(d.findtext("groupId")), sub(d.findtext("artifactId")), dv))
    return packaging, deps, props

def main():
    roots, pins, aars = [], {}, set()
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("pin "):
            g, a, v = line[4:].split(":"); pins[(g, a)] = v
        elif line.startswith("aar "):
            aars.add(tuple(line[4:].split(":")))
        else:
            roots.append(tuple(line.split(":")))
    asked, queue, seen = {}, list(roots), set()
    for g, a, v in roots:
        asked.setdefault((g, a), set()).add(v)
    while queue:
        g, a, v = queue.pop()
        if (g, a, v) in seen or SKIP.match(f"{g}:{a}"):
            continue
        seen.add((g, a, v))
        _, deps, _ = parse(g, a, pins.get((g, a), v))
        for dg, da, dv in deps:
            if not dv or "$" in dv:
                dv = pins.get((dg, da), "")
                if not dv:
                    print(f"<!-- unresolved version: {dg}:{da} (from {g}:{a}) -->"); continue
            asked.setdefault((dg, da), set()).add(dv)
            queue.append((dg, da, dv))
    for (g, a), vs in sorted(asked.items()):
        if SKIP.match(f"{g}:{a}"):
            continue
        if (g, a) in pins:
            v = pins[(g, a)]
        else:
            served = versions(g, a)
            want = sorted(vs, key=vkey)
            ok = [x for x in want if pom(g, a, x) is not None]
            v = ok[-1] if ok else next((x for x in sorted(served, key=vkey) if vkey(x) > vkey(want[-1])), served[-1] if served else want[-1])
        packaging, _, _ = parse(g, a, v)
        if packaging is None:
            print(f"<!-- not served: {g}:{a}:{v} -->"); continue
        t = "aar" if packaging == "aar" or (g, a) in aars else None
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
              + (f"<type>{t}</type>" if t else "") + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")

main()
