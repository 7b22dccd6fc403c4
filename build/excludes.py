#!/usr/bin/env python3
"""Keeps the pom's lists of source and test files that don't compile yet.

Compiles src/main/java (without the *.N.java pieces, which the pom leaves out by pattern) and stubs/java
with javac, drops every file that has an error, and repeats until the rest compiles. The dropped files
are written between the EXCLUDES markers of pom.xml and into build/not-yet.txt; then the same for the tests
(src/test/java, stubs/server/java, stubs/example/java) against what compiled, into TEST-EXCLUDES and
build/not-yet-tests.txt.
Run from the project root after `mvn -B -o generate-sources dependency:build-classpath
-Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test`.
"""
import os, re, subprocess, sys, tempfile

ROOTS = ['src/main/java', 'stubs/java']
TEST_ROOTS = ['src/test/java', 'stubs/server/java', 'stubs/example/java']
PIECE = re.compile(r'\.\d+\.java$')


def sources(roots=ROOTS):
    out = []
    for root in roots:
        for d, _, files in os.walk(root):
            for f in files:
                if f.endswith('.java') and not PIECE.search(f):
                    out.append(os.path.join(d, f))
    return sorted(out)


def rel(path):
    for root in ROOTS + TEST_ROOTS:
        if path.startswith(root + '/'):
            return path[len(root) + 1:]
    return path


def main():
    cp = 'target/classes:' + open('target/cp.txt').read().strip()
    gen = [os.path.join(d, f) for d, _, fs in os.walk('target/generated-sources/r') for f in fs if f.endswith('.java')]
    main_out = tempfile.mkdtemp()
    keep, dropped = compile_all(sources(), gen, cp, main_out)
    test_keep, test_dropped = compile_all(sources(TEST_ROOTS), [], main_out + ':' + cp, tempfile.mkdtemp())
    write(sorted(rel(p) for p in dropped), 'EXCLUDES', 'build/not-yet.txt')
    write(sorted(rel(p) for p in test_dropped), 'TEST-EXCLUDES', 'build/not-yet-tests.txt')
    print(f'{len(keep)} files compile, {len(dropped)} left out (build/not-yet.txt); '
          f'{len(test_keep)} test files compile, {len(test_dropped)} left out (build/not-yet-tests.txt)')


def compile_all(keep, gen, cp, out):
    dropped = set()
    while True:
        for d, _, fs in os.walk(out):
            for f in fs:
                if f.endswith('.class'):
                    os.remove(os.path.join(d, f))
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
    return keep, dropped


def write(names, marker, listing):
    with open(listing, 'w') as f:
        f.write(''.join(n + '\n' for n in names))
    pom = open('pom.xml').read()
    body = ''.join(f'            <exclude>{n.replace("$$", "*")}</exclude>\n' for n in names)
    pom = re.sub(r'(<!--' + marker + r'-BEGIN-->\n).*?(\s*<!--' + marker + r'-END-->)',
                 lambda m: m.group(1) + body.rstrip('\n') + m.group(2), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)


if __name__ == '__main__':
    main()
