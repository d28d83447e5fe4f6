#!/usr/bin/env python3
"""Lists project classes that files import but no file declares, with their owning part and importers.
Run from the project's root: python3 tools/missing.py [PART]"""
import os, re, subprocess, sys
from collections import defaultdict

ROOTS = ['src/main/java', 'src/pending/java', 'stubs/src/main/java']
IMPORT = re.compile(r'^import\s+(?:static\s+)?([\w.]+?)(?:\.\*)?\s*;?\s*$', re.M)
declared, importers = set(), defaultdict(set)
for root in ROOTS:
    for d, _, fs in os.walk(root):
        for f in fs:
            if not f.endswith(('.java', '.kt')):
                continue
            p = os.path.join(d, f)
            src = open(p, encoding='utf-8', errors='replace').read()
            pkg = re.search(r'^package\s+([\w.]+)', src, re.M)
            pkg = pkg.group(1) if pkg else ''
            for c in re.findall(r'^\s*(?:[\w@]+\s+)*(?:class|interface|enum|object|@interface)\s+(\w+)', src, re.M):
                declared.add(pkg + '.' + c)
            declared.add(pkg + '.' + f.rsplit('.', 1)[0])
            for imp in IMPORT.findall(src):
                importers[imp].add(p)
def known(name):
    parts = name.split('.')
    return any('.'.join(parts[:i]) in declared for i in range(2, len(parts) + 1))
names = [n for n in importers if not known(n) and n.split('.')[0] in ('com', 'unnamed', 'retrofit2')
         and not n.startswith('com.foto.ai.keyboard.R')]
part_of = dict(l.split(' ', 1)[::-1] for l in subprocess.run(
    ['python3', os.path.join(os.path.dirname(__file__), '..', '..', 'shared', 'part.py'), *names] if names else ['true'],
    capture_output=True, text=True).stdout.splitlines() if ' ' in l)
want = sys.argv[1] if len(sys.argv) > 1 else None
for n in sorted(names):
    p = part_of.get(n, '?')
    if want and p != want:
        continue
    print(f'{p} {n} <- {len(importers[n])}: ' + ' '.join(sorted(os.path.relpath(x) for x in importers[n])[:4]))
