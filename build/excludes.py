#!/usr/bin/env python3
"""Keeps the pom's list of source files that don't compile yet.

Compiles src/main/java (without the *.N.java pieces, which the pom leaves out by pattern) and stubs/java
with javac, drops every file that has an error, and repeats until the rest compiles. The dropped files
are written between the EXCLUDES markers of pom.xml and into build/not-yet.txt.
Run from the project root after `mvn -B -o generate-sources dependency:build-classpath
-Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test`.
"""
import os, re, subprocess, sys, tempfile

ROOTS = ['src/main/java', 'stubs/java']
PIECE = re.compile(r'\.\d+\.java$')


def sources():
    out = []
    for root in ROOTS:
        for d, _, files in os.walk(root):
            for f in files:
                if f.endswith('.java') and not PIECE.search(f):
                    out.append(os.path.join(d, f))
    return sorted(out)


def rel(path):
    for root in ROOTS:
        if path.startswith(root + '/'):
            return path[len(root) + 1:]
    return path


def main():
    cp = 'target/classes:' + open('target/cp.txt').read().strip()
    gen = [os.path.join(d, f) for d, _, fs in os.walk('target/generated-sources/r') for f in fs if f.endswith('.java')]
    keep = sources()
    dropped = set()
    while True:
        with tempfile.TemporaryDirectory() as out:
            lst = os.path.join(out, 'srcs.txt')
            with open(lst, 'w') as f:
                f.write('\n'.join(keep + gen))
            r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-encoding', 'UTF-8',
                                '-d', out, '-cp', cp, '@' + lst], capture_output=True, text=True)
        bad = set()
        for line in r.stdout.splitlines() + r.stderr.splitlines():
            m = re.match(r'^(\S+\.java):\d+: error:', line)
            if m:
                bad.add(os.path.normpath(m.group(1)))
        if r.returncode == 0 or not bad:
            break
        if not bad & set(keep):
            sys.stderr.write(r.stdout + r.stderr)
            sys.exit('javac failed without naming a source file')
        dropped |= bad
        keep = [k for k in keep if k not in bad]
        print(f'dropped {len(bad)}, {len(keep)} left', flush=True)
    names = sorted(rel(p) for p in dropped)
    with open('build/not-yet.txt', 'w') as f:
        f.write(''.join(n + '\n' for n in names))
    pom = open('pom.xml').read()
    body = ''.join(f'            <exclude>{n.replace("$$", "*")}</exclude>\n' for n in names)
    pom = re.sub(r'(<!--EXCLUDES-BEGIN-->\n).*?(\s*<!--EXCLUDES-END-->)', lambda m: m.group(1) + body.rstrip('\n') + m.group(2),
                 pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
    print(f'{len(keep)} files compile, {len(names)} left out (build/not-yet.txt)')


if __name__ == '__main__':
    main()
