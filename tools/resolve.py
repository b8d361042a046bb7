#!/usr/bin/env python3
"""Flat dependency closure of Android (AAR-ecosystem) libraries, resolved the way Gradle
would: highest requested version wins, a POM's own <dependencyManagement> entries act as
constraints (AndroidX publishes its group alignment there), strict ranges [x] read as x,
test/provided/optional dependencies skipped, and the <type> taken from the selected POM's
<packaging> (aar or jar). POMs are fetched through Maven itself (one batch per call).

Prints one <dependency> line per artifact, each with a wildcard exclusion, for pasting
into pom.xml (Maven then does no transitive resolution for them).

usage: resolve.py [--force g:a:v]... [--skip g:a]... g:a:v [g:a:v ...]
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
DEP_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1'


def vkey(v):
    out = []
    for p in re.split(r'[.-]', v):
        out.append((1, int(p), '') if p.isdigit() else (0, 0, p))
    return out


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch(gavs):
    """Download the POMs of gavs in one Maven run; those not served stay missing."""
    gavs = sorted({x for x in gavs if x[2] and not os.path.exists(pom_path(*x))})
    if not gavs:
        return
    d = tempfile.mkdtemp()
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
        '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
        for g, a, v in gavs)
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>'
        f'<dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), f'{DEP_PLUGIN}:resolve'],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


_cache = {}


def txt(el, name):
    x = el.find(NS + name) if el is not None else None
    return x.text.strip() if x is not None and x.text else ''


def load(g, a, v):
    """dict(packaging, deps, constraints) with parent chain merged, or None if not served."""
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        fetch([key])
    if not os.path.exists(p):
        _cache[key] = None
        return None
    root = ET.parse(p).getroot()
    info = {'packaging': txt(root, 'packaging') or 'jar', 'props': {}, 'mgmt': {}, 'deps': [], 'constraints': {}}
    par = root.find(NS + 'parent')
    if par is not None:
        pi = load(txt(par, 'groupId'), txt(par, 'artifactId'), txt(par, 'version'))
        if pi:
            info['props'].update(pi['props'])
            info['mgmt'].update(pi['mgmt'])
    props = root.find(NS + 'properties')
    if props is not None:
        for c in props:
            info['props'][c.tag.replace(NS, '')] = (c.text or '').strip()
    info['props'].update({'project.version': v, 'project.groupId': g, 'pom.version': v,
                          'project.parent.version': txt(par, 'version') or v})

    def sub(s):
        for _ in range(5):
            s2 = re.sub(r'\$\{([^}]+)\}', lambda m: info['props'].get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s

    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            dg, da, dv = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), sub(txt(d, 'version'))
            if txt(d, 'scope') == 'import':
                bi = load(dg, da, dv)
                if bi:
                    for k, val in bi['mgmt'].items():
                        info['mgmt'].setdefault(k, val)
            elif dv:
                info['mgmt'][(dg, da)] = dv.strip('[]')
                info['constraints'][(dg, da)] = dv.strip('[]')
    deps = root.find(NS + 'dependencies')
    if deps is not None:
        for d in deps.findall(NS + 'dependency'):
            scope = txt(d, 'scope') or 'compile'
            if scope in ('test', 'provided', 'system') or txt(d, 'optional') == 'true':
                continue
            dg, da, dv = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), sub(txt(d, 'version'))
            dv = dv or info['mgmt'].get((dg, da), '')
            m = re.fullmatch(r'\[([^,\]]+)\]', dv) or re.fullmatch(r'\[([^,\]]+),\s*\1\]', dv)
            if m:
                dv = m.group(1)
            elif dv[:1] in '[(':
                dv = dv.strip('[(').split(',')[0].strip()
            info['deps'].append((dg, da, dv))
    _cache[key] = info
    return info


def main(argv):
    force, skip, roots = {}, set(), []
    i = 0
    while i < len(argv):
        if argv[i] == '--force':
            g, a, v = argv[i + 1].split(':'); force[(g, a)] = v; i += 2
        elif argv[i] == '--skip':
            skip.add(tuple(argv[i + 1].split(':'))); i += 2
        else:
            g, a, v = argv[i].split(':'); roots.append((g, a, v)); i += 1
    fetch(roots)
    selected, edges = {}, {}
    for _round in range(30):
        want, visited, cons, edges = {}, set(), {}, {}
        stack = list(roots)
        while stack:
            g, a, v = stack.pop()
            if (g, a) in skip or not v:
                continue
            v = force.get((g, a), v)
            if (g, a) not in want or vkey(v) > vkey(want[(g, a)]):
                want[(g, a)] = v
            if (g, a) in visited:
                continue
            visited.add((g, a))
            ev = force.get((g, a)) or selected.get((g, a)) or v
            info = load(g, a, ev)
            if info is None:
                continue
            for k, cv in info['constraints'].items():
                if k not in cons or vkey(cv) > vkey(cons[k]):
                    cons[k] = cv
            fetch([(dg, da, force.get((dg, da), dv)) for dg, da, dv in info['deps']])
            for dg, da, dv in info['deps']:
                edges.setdefault((dg, da), set()).add(f'{g}:{a}:{ev}')
                stack.append((dg, da, dv))
        for k, cv in cons.items():
            if k in want and k not in force and vkey(cv) > vkey(want[k]):
                want[k] = cv
        if want == selected:
            break
        selected = want
    out = []
    for (g, a), v in sorted(selected.items()):
        info = load(g, a, v)
        if info is None:
            out.append(f'<!-- NOT SERVED: {g}:{a}:{v} (wanted by {", ".join(sorted(edges.get((g, a), [])))}) -->')
            continue
        typ = {'aar': 'aar', 'pom': 'pom'}.get(info['packaging'], 'jar')
        if typ == 'pom':
            continue
        ty = f'<type>{typ}</type>' if typ != 'jar' else ''
        out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print('\n'.join(out))


if __name__ == '__main__':
    main(sys.argv[1:])
