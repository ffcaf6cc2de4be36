#!/usr/bin/env python3
"""Keeps build/excluded.txt in step with what compiles: builds, and adds each file that fails with its first error.

    python3 build/excluded.py            # build; list what fails, until the build passes
    python3 build/excluded.py --retry    # first take every file off the list (library copies and classes that stand twice stay), then as above

Before each build, a Java file that imports a class that neither the libraries nor the compiled sources hold is
listed without compiling (javac 17 crashes on such imports, hiding every other error). A build's logs are kept in
target/excluded-log*.txt.
"""
import os, pickle, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
LIST = os.path.join(ROOT, 'build/excluded.txt')
TARGET = os.path.join(ROOT, 'target')
KEEP = ("copy of a library's class", "stands twice")


def read_list():
    out = {}
    for line in open(LIST, encoding='utf-8'):
        if line.strip() and not line.startswith('#'):
            path = line.split()[0]
            out[path] = line.rstrip('\n')[len(path):].strip()
    return out


def write_list(entries):
    head = [l for l in open(LIST, encoding='utf-8') if l.startswith('#')]
    width = max(map(len, entries)) + 2 if entries else 0
    with open(LIST, 'w', encoding='utf-8') as f:
        f.writelines(head)
        for path in sorted(entries):
            f.write(f'{path.ljust(width)}{entries[path]}\n')


def is_public(data):
    """The ACC_PUBLIC flag of a class file, read past its constant pool."""
    i, count, k = 10, struct.unpack('>H', data[8:10])[0], 1
    while k < count:
        tag = data[i]
        if tag == 1:
            i += 3 + struct.unpack('>H', data[i + 1:i + 3])[0]
        elif tag in (5, 6):
            i, k = i + 9, k + 1
        else:
            i += {3: 5, 4: 5, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 15: 4}.get(tag, 3)
        k += 1
    return bool(struct.unpack('>H', data[i:i + 2])[0] & 1)


def library_classes():
    cache = os.path.join(TARGET, 'library-classes.pickle')
    if os.path.exists(cache) and os.path.getmtime(cache) > os.path.getmtime(os.path.join(ROOT, 'pom.xml')):
        return pickle.load(open(cache, 'rb'))
    cp = os.path.join(TARGET, 'classpath.txt')
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=test',
                    f'-Dmdep.outputFile={cp}'], cwd=ROOT, check=True)
    jars = [j for j in open(cp).read().strip().split(os.pathsep) if j.endswith('.jar')]
    for top, _, files in os.walk(os.path.join(TARGET, 'aar')):
        jars += [os.path.join(top, f) for f in files if f.endswith('.jar')]
    classes = {}
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith('.class') and not name.startswith('META-INF'):
                    classes[name[:-6].replace('/', '.')] = is_public(z.read(name))
    pickle.dump(classes, open(cache, 'wb'))
    return classes


def source_classes(paths, root=JAVA):
    """Class names that the sources declare, each with the simple names declared inside it."""
    out = {}
    for path in paths:
        pkg = os.path.dirname(path).replace('/', '.')
        stem = os.path.basename(path).rsplit('.', 1)[0]
        text = open(os.path.join(root, path), encoding='utf-8').read()
        inner = set(re.findall(r'(?:class|interface|object|enum)\s+`?([A-Za-z_][\w$]*)', text))
        out[f'{pkg}.{stem}'] = inner
        if path.endswith('.kt'):
            facade = re.search(r'@file:JvmName\("([^"]+)"\)', text)
            out[f'{pkg}.{facade.group(1) if facade else stem + "Kt"}'] = set()
            for name in re.findall(r'^(?:[a-z]+\s+)*(?:class|interface|object)\s+`?([A-Za-z_][\w$]*)', text, re.M):
                out[f'{pkg}.{name}'] = inner
    return out


def missing_imports(paths, libraries):
    declared, found = source_classes(paths), {}
    declared.update(source_classes([os.path.relpath(os.path.join(top, f), STUBS) for top, _, fs in os.walk(STUBS)
                                    for f in fs if f.endswith(('.kt', '.java'))], STUBS))
    for path in paths:
        if not path.endswith('.java'):
            continue
        text = open(os.path.join(JAVA, path), encoding='utf-8').read()
        for static, name in re.findall(r'^import (static )?([\w.$]+);', text, re.M):
            if name.endswith('.*'):
                continue
            if static:
                name = name.rsplit('.', 1)[0]
            ok = libraries.get(name) or name in declared or re.search(r'\.R(\.\w+)?$', name) \
                or name.startswith(('java.', 'javax.annotation'))
            parts = name.split('.')
            for k in range(len(parts) - 1, 0, -1):
                outer = '.'.join(parts[:k])
                ok = ok or libraries.get(outer + '$' + '$'.join(parts[k:])) \
                    or outer in declared and parts[-1] in declared[outer]
            if not ok:
                found[path] = f'imports {name}, which is missing'
                break
    return found


ERROR = re.compile(r'^\[ERROR\] (?:file://)?' + re.escape(os.path.join(TARGET, 'src')) +
                   r'/(\S+?\.(?:kt|java))(?::(?:\d+):\d+|:\[\d+,\d+\]) (.*)$')


def first_errors(lines, listed):
    found = {}
    for i, line in enumerate(lines):
        m = ERROR.match(line)
        if m and m.group(1) not in found and m.group(1) not in listed:
            msg = m.group(2).strip()
            if msg == 'cannot find symbol':
                after = lines[i + 1:i + 4]
                msg += ''.join(' ' + l.split('symbol:', 1)[1].strip() for l in after if 'symbol:' in l)
                msg += ''.join(' in ' + l.split('location:', 1)[1].strip() for l in after if 'location:' in l)
            found[m.group(1)] = msg[:140]
    return found


def main():
    if '--retry' in sys.argv:
        write_list({p: r for p, r in read_list().items() if r.startswith(KEEP)})
    libraries = library_classes() if os.path.isdir(os.path.join(TARGET, 'aar')) else None
    files = [os.path.relpath(os.path.join(top, f), JAVA) for top, _, fs in os.walk(JAVA) for f in fs]
    for run in range(60):
        listed = read_list()
        if libraries is not None:
            found = missing_imports([p for p in files if p not in listed], libraries)
            if found:
                listed.update(found)
                write_list(listed)
                print(f'listed {len(found)} for their imports')
                continue
        # Classes left from an earlier build would let files that use a now-listed file compile here and not in CI.
        for own in ('org/valnoria', 'org/dalrevio', 'unnamed', 'standin'):
            shutil.rmtree(os.path.join(TARGET, 'classes', own), ignore_errors=True)
        build = subprocess.run(['mvn', '-B', 'compile'], cwd=ROOT, capture_output=True, text=True)
        open(os.path.join(TARGET, f'excluded-log{run}.txt'), 'w').write(build.stdout + build.stderr)
        if libraries is None:
            libraries = library_classes()
        if build.returncode == 0:
            print(f'build passes; {len(listed)} files listed')
            return 0
        found = first_errors(build.stdout.splitlines(), listed)
        if not found:
            print(f'the build failed, naming no file: see target/excluded-log{run}.txt')
            return 1
        listed.update(found)
        write_list(listed)
        print(f'listed {len(found)} that failed; {len(listed)} in all')
    return 1


if __name__ == '__main__':
    sys.exit(main())
