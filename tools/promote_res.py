#!/usr/bin/env python3
"""Moves into src/main/res (git mv) the pending resource files (src/pending/res) that compile and
link with src/main/res and the libraries, dropping failing files round by round.
Usage, from the project's root, after a Maven build: python3 tools/promote_res.py [--dry-run]"""
import glob, os, re, shutil, subprocess, sys

T = 'target/check/res'
FW = '/usr/share/android-framework-res/framework-res.apk'

def sh(cmd):
    return subprocess.run(cmd, capture_output=True, text=True)

def main():
    cand = {f for f in glob.glob('src/pending/res/*/*') if os.path.isfile(f)}
    libs = sorted(z for z in glob.glob('target/aapt/*.zip') if not z.endswith('/app.zip'))
    pkgs = sorted({open(p).read().strip() for p in glob.glob('target/aapt/*/package')} - {''})
    while cand:
        shutil.rmtree(T, ignore_errors=True)
        shutil.copytree('src/main/res', T + '/res')
        for f in cand:
            dst = os.path.join(T, 'res', os.path.relpath(f, 'src/pending/res'))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy(f, dst)
        back = lambda p: 'src/pending/res/' + os.path.relpath(p, os.path.abspath(T + '/res')) if p.startswith(os.path.abspath(T)) else p
        r = sh(['aapt2', 'compile', '--legacy', '--dir', T + '/res', '-o', T + '/app.zip'])
        bad = {back(os.path.abspath(m)) for m in re.findall(r'^(\S+?\.xml)(?::\d+)?: error', r.stderr, re.M)}
        if r.returncode == 0:
            cmd = ['aapt2', 'link', '-I', FW, '-I', 'target/aapt/framework-stub.apk', '--manifest', 'src/main/AndroidManifest.xml',
                   '-o', T + '/out.ap_', '--auto-add-overlay', '--no-version-vectors', '--extra-packages', ':'.join(pkgs)]
            if os.path.exists('src/main/res-ids.txt'): cmd += ['--stable-ids', 'src/main/res-ids.txt']
            for z in libs: cmd += ['-R', z]
            r = sh(cmd + ['-R', T + '/app.zip'])
            if r.returncode == 0: break
            bad = {back(os.path.abspath(m)) for m in re.findall(r'^(\S+?\.xml)(?::\d+)?: error', r.stderr, re.M)}
        outside = {b for b in bad if not b.startswith('src/pending/res/')}
        if outside or not bad & cand:
            print('src/main/res itself fails:', *sorted(outside)[:10], r.stderr[-2000:], sep='\n'); return
        cand -= bad
        print(f'dropped {len(bad)} failing files; {len(cand)} left')
    print(f'{len(cand)} resource files link with src/main/res')
    if '--dry-run' in sys.argv: print(*sorted(cand), sep='\n'); return
    for f in sorted(cand):
        dst = 'src/main/res/' + os.path.relpath(f, 'src/pending/res')
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if sh(['git', 'ls-files', '--error-unmatch', f]).returncode == 0: sh(['git', 'mv', f, dst])
        else: os.rename(f, dst)

main()
