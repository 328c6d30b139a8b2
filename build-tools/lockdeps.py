#!/usr/bin/env python3
"""Gradle-like resolver for androidx/Google artifacts on Maven Central (developer tool, not run by CI).

Copy of ../shared/android-build/lockdeps.py that skips a dependency whose version its parent POM
manages (jackson, guava, okhttp, lifecycle): deps.txt names those as roots.

Reads root coordinates (group:artifact:version, forced) from deps.txt, downloads POMs with
Maven itself, walks compile+runtime dependencies, picks the HIGHEST requested version of every
module (Gradle semantics incl. POM <dependencyManagement> constraints, not Maven's nearest-wins),
replaces Kotlin-multiplatform "root" modules by their -android / -jvm module, and prints a flat
<dependency> list (type aar/jar from each POM's <packaging>, every entry with a * exclusion).
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    return [(1, int(p), '') if p.isdigit() else (0, 0, p) for p in re.split(r'[.\-]', v)]

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(coords):
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not missing: return
    with tempfile.TemporaryDirectory() as d:
        deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                       f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                       for g, a, v in missing)
        open(os.path.join(d, 'pom.xml'), 'w').write(
            f'<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>y</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
        subprocess.run(['mvn', '-B', '-q', 'dependency:resolve'], cwd=d, capture_output=True, text=True)
    for c in missing:
        if not os.path.exists(pom_path(*c)):
            sys.exit(f'POM not on Central: {c}')

def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

cache = {}
def read_pom(g, a, v):
    k = (g, a, v)
    if k in cache: return cache[k]
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe: props[p.tag.replace(NS, '')] = (p.text or '').strip()
    interp = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = txt(root, 'packaging') or 'jar'
    deps, cons = [], []
    de = root.find(NS + 'dependencies')
    for d in (de.findall(NS + 'dependency') if de is not None else []):
        if (txt(d, 'scope') or 'compile') not in ('compile', 'runtime') or txt(d, 'optional') == 'true': continue
        dv = interp(txt(d, 'version'))
        if dv is None: continue   # managed by a parent POM: named as a root in deps.txt
        if dv[0] in '[(': dv = re.findall(r'\d[^,\])]*', dv)[0]   # [1.2.3] strict pin or lower bound of a range
        deps.append((interp(txt(d, 'groupId')), txt(d, 'artifactId'), dv))
    dm = root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
    for d in (dm.findall(NS + 'dependency') if dm is not None else []):
        cv = interp(txt(d, 'version'))
        if cv and re.fullmatch(r'[\w.\-]+', cv) and txt(d, 'scope') != 'import':
            cons.append((interp(txt(d, 'groupId')), txt(d, 'artifactId'), cv))
    cache[k] = (packaging, deps, cons)
    return cache[k]

def is_kmp_root(g, a, deps):
    return any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps)

roots = []
for line in open(sys.argv[1] if len(sys.argv) > 1 else 'deps.txt'):
    line = line.split('#')[0].strip()
    if line: roots.append(tuple(line.split(':')))
forced = {(g, a): v for g, a, v in roots}

selected = {}
for _ in range(50):
    requests, constraints = {}, {}
    for g, a, v in roots: requests.setdefault((g, a), set()).add(v)
    seen, stack = set(), [(g, a) for g, a, v in roots]
    while stack:
        ga = stack.pop()
        if ga in seen: continue
        seen.add(ga)
        v = forced.get(ga) or selected.get(ga) or max(requests[ga], key=vkey)
        fetch([(ga[0], ga[1], v)])
        _, deps, cons = read_pom(ga[0], ga[1], v)
        for dg, da, dv in deps:
            requests.setdefault((dg, da), set()).add(dv)
            stack.append((dg, da))
        for cg, ca, cv in cons:
            constraints.setdefault((cg, ca), set()).add(cv)
    new = {ga: forced.get(ga) or max(requests[ga] | constraints.get(ga, set()), key=vkey) for ga in seen}
    if new == selected: break
    selected = new
else:
    sys.exit('no fixpoint')

for (g, a), v in sorted(selected.items()):
    packaging, deps, _ = read_pom(g, a, v)
    if packaging == 'pom' or is_kmp_root(g, a, deps): continue   # KMP root: its -android/-jvm module is listed instead
    t = '<type>aar</type>' if packaging == 'aar' else ''
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
          '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
