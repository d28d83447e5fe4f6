#!/usr/bin/env python3
"""The whole-tree check behind tools/check.sh: compiles every source root on one class path and
writes the errors per file and part to target/check/ (errors-by-part/<PART>.txt, summary.txt)."""
import os, re, subprocess, sys, time
from collections import defaultdict

ROOTS = ['src/main/java', 'src/pending/java', 'stubs/src/main/java', 'target/generated-sources/r']
OUT = 'target/check'
M2 = os.path.expanduser('~/.m2/repository')

def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)

def classpaths():
    if not os.path.isdir('target/aar-classes') or not os.path.isdir('target/generated-sources/r'):
        sh(['mvn', '-q', 'generate-sources'])
    cp_file = OUT + '/classpath.txt'
    if not os.path.exists(cp_file) or os.path.getmtime(cp_file) < os.path.getmtime('pom.xml'):
        sh(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + os.path.abspath(cp_file)])
    kc_file = OUT + '/kotlinc-classpath.txt'
    if not os.path.exists(kc_file):
        os.makedirs(OUT + '/kc', exist_ok=True)
        open(OUT + '/kc/pom.xml', 'w').write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
            '<artifactId>kc</artifactId><version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId>'
            '<artifactId>kotlin-compiler-embeddable</artifactId><version>2.1.21</version></dependency></dependencies></project>')
        sh(['mvn', '-q', '-f', OUT + '/kc/pom.xml', 'dependency:build-classpath', '-Dmdep.outputFile=' + os.path.abspath(kc_file)])
    cp = [p for p in open(cp_file).read().strip().split(':') if p.endswith('.jar')]
    return cp + [os.path.abspath('target/aar-classes')], open(kc_file).read().strip()

def sources(ext):
    out = []
    for r in ROOTS:
        for d, _, fs in os.walk(r):
            out += [os.path.join(d, f) for f in fs if f.endswith(ext)]
    return out

def kotlin_names(kt_files):
    names = set()
    for f in kt_files:
        src = open(f, encoding='utf-8', errors='replace').read()
        names.update(re.findall(r'^\s*(?:[\w@]+\s+)*(?:class|interface|object)\s+(\w+)', src, re.M))
        jvm = re.search(r'@file:JvmName\("(\w+)"\)', src)
        names.add(jvm.group(1) if jvm else os.path.basename(f)[:-3] + 'Kt')
    return names

def main():
    summary = OUT + '/summary.txt'
    if '--fresh' not in sys.argv and os.path.exists(summary) and time.time() - os.path.getmtime(summary) < 480:
        print(open(summary).read()); print('(results of a check less than 8 minutes old: target/check/)'); return
    cp, kcp = classpaths()
    kts, javas = sources('.kt'), sources('.java')
    errors = defaultdict(list)
    kout, jout = OUT + '/kotlin-classes', OUT + '/java-classes'
    for d in (kout, jout):
        sh(['rm', '-rf', d]); os.makedirs(d)
    kotlin_ok = True
    failed_kts = set()
    if kts:
        # Kotlin compiles nothing while any file fails: drop the failing files round by round so
        # that the rest compiles and javac sees those classes.
        java_now = sources('.java')
        for rnd in range(5):
            todo = [f for f in sources('.kt') if f not in failed_kts]
            open(OUT + '/kotlin-args.txt', 'w').write('\n'.join(todo + java_now))
            sh(['rm', '-rf', kout]); os.makedirs(kout)
            r = sh(['java', '-Xmx6g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-jvm-target', '17',
                    '-no-stdlib', '-no-reflect', '-nowarn', '-Xjvm-default=all-compatibility', '-d', kout, '-cp', ':'.join(cp),
                    '@' + OUT + '/kotlin-args.txt'])
            open(OUT + '/kotlinc.log', 'a' if rnd else 'w').write(r.stdout + r.stderr)
            bad = set()
            for m in re.finditer(r'^(\S+\.kt):(\d+):\d+: error: (.*)$', r.stdout + r.stderr, re.M):
                errors[m.group(1)].append(f'{m.group(2)}: {m.group(3)}' + (' (after other Kotlin files were left aside)' if rnd else ''))
                bad.add(m.group(1))
            kotlin_ok = r.returncode == 0
            if kotlin_ok or not bad:
                break
            failed_kts |= bad
        kts = sources('.kt')
    for attempt in range(3):  # files may move between listing and compiling: list again
        javas = [f for f in sources('.java')]
        open(OUT + '/java-sources.txt', 'w').write('\n'.join(javas))
        r = sh(['javac', '-J-Xmx6g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8', '-implicit:none',
                '-XDshould-stop.ifError=FLOW', '-d', jout, '-cp', ':'.join(cp + [kout]), '@' + OUT + '/java-sources.txt'])
        log = r.stdout + r.stderr
        if r.returncode == 0 or re.search(r'^\S+\.java:\d+: error:', log, re.M):
            break
    else:
        print('javac did not run:', log[-1500:])
    for f in os.listdir('.'):
        if f.startswith('javac.') and f.endswith('.args'): os.remove(f)
    open(OUT + '/javac.log', 'w').write(log)
    knames = set() if kotlin_ok else kotlin_names(kts)
    if kotlin_ok and failed_kts:
        knames = kotlin_names(sorted(failed_kts))
    kpkgs = set() if kotlin_ok and not failed_kts else {m.group(1) for f in (kts if not kotlin_ok else sorted(failed_kts)) for m in [re.search(r'^package\s+([\w.]+)', open(f, encoding='utf-8', errors='replace').read(), re.M)] if m}
    cur = None
    for line in log.splitlines():
        m = re.match(r'^(\S+\.java):(\d+): error: (.*)$', line)
        if m:
            cur = [m.group(1), m.group(2), m.group(3)]
            errors[cur[0]].append(f'{cur[1]}: {cur[2]}')
        elif cur and re.match(r'^\s+(symbol|location):', line):
            errors[cur[0]][-1] += ' | ' + line.strip()
    if knames:
        for f in list(errors):
            if f.endswith('.java'):
                errors[f] = [e for e in errors[f] if not any(
                    re.search(r'(symbol: +(class|variable|method) |package |import )[\w.]*\b' + re.escape(k) + r'\b', e)
                    for k in re.findall(r'\b[A-Z]\w*\b', e) if k in knames)
                    and not any(re.search(r'package ' + re.escape(k) + r' does not exist', e) for k in kpkgs)]
                if not errors[f]: del errors[f]
    files = kts + javas
    parts = dict(l.split(' ', 1)[::-1] for l in sh(['python3', '../shared/part.py'], input='\n'.join(files)).stdout.splitlines() if ' ' in l)
    part_of = {}
    for f in files:
        n = f
        for root in ROOTS:
            if f.startswith(root + '/'): n = f[len(root) + 1:].rsplit('.', 1)[0].replace('/', '.')
        part_of[f] = 'R' if f.startswith('target/') else 'S' if f.startswith('stubs/') else parts.get(n, '?')
    by_part = defaultdict(list)
    for f in files:
        by_part[part_of[f]].append(f)
    sh(['rm', '-rf', OUT + '/errors-by-part']); os.makedirs(OUT + '/errors-by-part')
    lines = [f'whole-tree check {time.strftime("%H:%M:%S")}: Kotlin ' + ('compiled' if kotlin_ok and not failed_kts else
             f'compiled without its {len(failed_kts)} failing files' if kotlin_ok else 'failed') + ' (javac errors naming failing Kotlin classes left aside)']
    tot_f = tot_e = 0
    for p in sorted(by_part):
        bad = sorted(f for f in by_part[p] if errors.get(f))
        n = sum(len(errors[f]) for f in bad)
        tot_f += len(bad); tot_e += n
        with open(f'{OUT}/errors-by-part/{p}.txt', 'w') as w:
            for f in bad:
                w.write(f'== {f} ({len(errors[f])})\n' + ''.join(f'  {e}\n' for e in errors[f]))
            w.write(f'-- files without errors: {len(by_part[p]) - len(bad)}\n')
        lines.append(f'{p}: {len(bad)} files with {n} errors; {len(by_part[p]) - len(bad)} files clean')
    lines.append(f'total: {tot_f} files with {tot_e} errors; {len(files) - tot_f} clean; '
                 f'{sum(1 for f in files if f.startswith("src/pending"))} files in src/pending')
    open(OUT + '/clean.txt', 'w').write('\n'.join(f for f in files if not errors.get(f)) + '\n')
    open(summary, 'w').write('\n'.join(lines) + '\n')
    print('\n'.join(lines)); print('per-file errors: target/check/errors-by-part/<PART>.txt; logs: target/check/*.log')

main()
