#!/usr/bin/env python3
"""Gradle-like resolution (highest version wins, type from the POM's packaging) of Android roots,
printed as a flat Maven <dependency> list, each with a *:* exclusion, for the android-libs module.
Why: Google POMs name AARs without <type>aar</type> (Maven then wants a .jar that does not exist),
AndroidX pins its groups with [x.y.z] ranges that Maven cannot reconcile, and Maven's nearest-wins
picks versions lower than the libraries need.
Usage: aar-lock.py g:a:v [g:a:v ...]     print the list (POMs are fetched with 'mvn dependency:get')
       aar-lock.py --update android-libs/pom.xml   rewrite each profile's list from its 'generated:' roots"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(gav):
    g, a, v = gav
    if not os.path.exists(pom_path(g, a, v)):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return gav

def key(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]

def lower(v):  # "[1.2.0]" / "[1.2,2.0)" / "1.2.0" -> "1.2.0"
    return v.strip('[]()').split(',')[0].strip()

cache = {}
def read(g, a, v):
    if (g, a, v) in cache: return cache[(g, a, v)]
    t = ET.parse(pom_path(g, a, v)).getroot()
    txt = lambda e, n: (e.findtext(NS + n) or '').strip()
    props = {'project.version': v}
    for p in t.find(NS + 'properties') or []:
        props[p.tag.replace(NS, '')] = (p.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    deps = []
    ds = t.find(NS + 'dependencies')  # not the <dependencyManagement> (Gradle constraints)
    for d in (ds if ds is not None else []):
        if txt(d, 'scope') in ('test', 'provided', 'system', 'import') or txt(d, 'optional') == 'true': continue
        if not lower(sub(txt(d, 'version'))) or '${' in sub(txt(d, 'version')): continue  # managed by a parent POM: list it as a root
        deps.append((txt(d, 'groupId'), txt(d, 'artifactId'), lower(sub(txt(d, 'version')))))
    cons = []  # Gradle constraints are published as <dependencyManagement>: they raise versions of modules in the graph
    dm = t.find(NS + 'dependencyManagement')
    for d in (dm.find(NS + 'dependencies') if dm is not None else None) or []:
        if txt(d, 'scope') != 'import' and txt(d, 'version'):
            cons.append((txt(d, 'groupId'), txt(d, 'artifactId'), lower(sub(txt(d, 'version')))))
    cache[(g, a, v)] = (txt(t, 'packaging') or 'jar', deps, cons)
    return cache[(g, a, v)]

def main(roots):
    sel = {}
    for r in roots:
        g, a, v = r.split(':'); sel[(g, a)] = v
    while True:
        seen, todo, want, constraints = set(), [(g, a) for g, a in sel], dict(sel), {}
        while todo:
            with ThreadPoolExecutor(4) as ex:
                list(ex.map(fetch, [(g, a, sel[(g, a)]) for g, a in todo]))
            nxt = []
            for g, a in todo:
                if (g, a) in seen: continue
                seen.add((g, a))
                for dg, da, dv in read(g, a, sel[(g, a)])[2]:
                    if (dg, da) not in constraints or key(dv) > key(constraints[(dg, da)]): constraints[(dg, da)] = dv
                for dg, da, dv in read(g, a, sel[(g, a)])[1]:
                    if (dg, da) not in want or key(dv) > key(want[(dg, da)]): want[(dg, da)] = dv
                    if (dg, da) not in sel: sel[(dg, da)] = dv
                    nxt.append((dg, da))
            todo = [x for x in dict.fromkeys(nxt) if x not in seen]
        for k, v in constraints.items():
            if k in want and key(v) > key(want[k]) and not re.search(r'alpha|beta|rc', v): want[k] = v
        changed = {k: v for k, v in want.items() if key(v) > key(sel[k])}
        if not changed: break
        sel.update(changed)
    # consumers before their dependencies (as Gradle merges resources: the first aapt -S wins)
    order, done = [], set()
    def visit(n):
        if n in done: return
        done.add(n)
        for dg, da, _ in read(n[0], n[1], sel[n])[1]:
            if (dg, da) in sel: visit((dg, da))
        order.append(n)
    for r in roots: visit(tuple(r.split(':')[:2]))
    for (g, a) in reversed(order):
        v = sel[(g, a)]
        packaging = read(g, a, v)[0]
        if packaging == 'pom': continue
        t = '<type>aar</type>' if packaging == 'aar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')

def update(pom):
    """Regenerate every profile's list from the roots in its '<!-- generated: ... aar-lock.py ROOTS -->' comment."""
    import io, contextlib
    text = open(pom).read()
    pat = re.compile(r'(<!-- generated: python3 build-tools/aar-lock.py ([^>]*?) -->\s*<dependencies>\n)(.*?)(\s*</dependencies>)', re.S)
    def regen(m):
        buf = io.StringIO()
        with contextlib.redirect_stdout(buf): main(m.group(2).split())
        return m.group(1) + buf.getvalue().replace('    <dependency>', '        <dependency>').rstrip('\n') + m.group(4)
    open(pom, 'w').write(pat.sub(regen, text))

if sys.argv[1] == '--update': update(sys.argv[2])
else: main(sys.argv[1:])
