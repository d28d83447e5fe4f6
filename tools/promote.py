#!/usr/bin/env python3
"""Moves into src/main/java (git mv) the pending files that compile together with src/main:
starts from the files the last whole-tree check found clean (or those given) and drops, round by
round, every file that fails to compile with src/main and the other candidates.
Usage, from the project's root, after bash tools/check.sh: python3 tools/promote.py [--dry-run] [FILE...]"""
import os, re, subprocess, sys
sys.path.insert(0, os.path.dirname(__file__))

OUT = 'target/check/promote'
def sh(cmd):
    return subprocess.run(cmd, capture_output=True, text=True)

def main():
    args = [a for a in sys.argv[1:] if not a.startswith('--')]
    cand = set(args or [l.strip() for l in open('target/check/clean.txt') if l.strip()])
    cand = {f for f in cand if f.startswith('src/pending/java/') and os.path.exists(f)}
    cp = [p for p in open('target/check/classpath.txt').read().strip().split(':') if p.endswith('.jar')]
    cp.append(os.path.abspath('target/aar-classes'))
    kcp = open('target/check/kotlinc-classpath.txt').read().strip()
    base = []
    for r in ('src/main/java', 'stubs/src/main/java', 'target/generated-sources/r'):
        for d, _, fs in os.walk(r):
            base += [os.path.join(d, f) for f in fs if f.endswith(('.java', '.kt'))]
    while cand:
        cand = {f for f in cand if os.path.exists(f)}
        files = [f for f in base if os.path.exists(f)] + sorted(cand)
        kout, jout = OUT + '/k', OUT + '/j'
        sh(['rm', '-rf', OUT]); os.makedirs(kout); os.makedirs(jout)
        bad = set()
        kts = [f for f in files if f.endswith('.kt')]
        if kts:
            r = sh(['java', '-Xmx6g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-jvm-target', '17', '-no-stdlib',
                    '-no-reflect', '-nowarn', '-Xjvm-default=all-compatibility', '-d', kout, '-cp', ':'.join(cp), *files])
            bad |= set(re.findall(r'^(\S+\.kt):\d+:\d+: error:', r.stdout + r.stderr, re.M))
            if r.returncode != 0 and not bad:
                print(r.stdout[-3000:], r.stderr[-3000:]); return
        if not bad:
            javas = [f for f in files if f.endswith('.java')]
            open(OUT + '/sources.txt', 'w').write('\n'.join(javas))
            r = sh(['javac', '-J-Xmx6g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8', '-implicit:none',
                    '-XDshould-stop.ifError=FLOW', '-d', jout, '-cp', ':'.join(cp + [kout]), '@' + OUT + '/sources.txt'])
            bad |= set(re.findall(r'^(\S+\.java):\d+: error:', r.stdout + r.stderr, re.M))
            for f in os.listdir('.'):
                if f.startswith('javac.') and f.endswith('.args'): os.remove(f)
            if r.returncode != 0 and not bad:
                if 'file not found' in r.stdout + r.stderr: continue
                print(r.stdout[-3000:], r.stderr[-3000:]); return
        outside = bad - cand
        if outside:
            print('files already in the build fail with these candidates:', *sorted(outside)[:20], sep='\n  ')
        if not bad & cand:
            break
        cand -= bad
        print(f'dropped {len(bad & cand) if False else len(bad)} failing files; {len(cand)} candidates left')
    print(f'{len(cand)} files compile with src/main')
    if '--dry-run' in sys.argv or not cand:
        print(*sorted(cand), sep='\n'); return
    for f in sorted(cand):
        dst = 'src/main/java/' + f[len('src/pending/java/'):]
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if sh(['git', 'ls-files', '--error-unmatch', f]).returncode == 0:
            sh(['git', 'mv', f, dst])
        else:
            os.rename(f, dst)
    print('moved; now run the Maven build')

main()
