#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; the pom runs this in generate-sources.

1. Copies src/main/java into target/src, less the files that build/excluded.txt lists (one a line, then its reason),
   and the stand-ins in stubs/.
2. Unpacks each AAR and puts its classes (classes.jar, libs/*.jar) on the class path: main ones into target/classes,
   test-only ones into target/test-classes (Maven puts no AAR on a class path). Kotlin module files keep apart.
3. Compiles src/main/res with every AAR's res, by Debian's aapt, into one resource package
   (target/android/resources.ap_), and writes R.java for the app's package and each AAR's package into target/src.
4. Writes the test_config.properties by which Robolectric finds that package and the manifest.
Usage: build/prepare.py TARGET_DIR
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
AAR = os.path.join(TARGET, 'aar')
PACKAGE = 'org.valnoria.stream'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def excluded():
    names = set()
    for line in open(os.path.join(ROOT, 'build/excluded.txt'), encoding='utf-8'):
        line = line.strip()
        if line and not line.startswith('#'):
            names.add(line.split()[0])
    return names


def copy_sources(src_out):
    skip = excluded()
    java = os.path.join(ROOT, 'src/main/java')
    missing = [n for n in skip if not os.path.exists(os.path.join(java, n))]
    if missing:
        sys.exit('build/excluded.txt names files that are not in src/main/java: ' + ', '.join(sorted(missing)))
    shutil.rmtree(src_out, ignore_errors=True)
    for top, _, files in os.walk(java):
        for f in files:
            rel = os.path.relpath(os.path.join(top, f), java)
            if rel not in skip:
                os.makedirs(os.path.join(src_out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(java, rel), os.path.join(src_out, rel))
    # The stand-ins for outside code and servers (stubs/) build with the app's sources; stubs/content is the
    # content stand-in's data.
    shutil.copytree(os.path.join(ROOT, 'stubs'), src_out, dirs_exist_ok=True,
                    ignore=lambda d, names: [n for n in names if n.endswith('.md') or d == os.path.join(ROOT, 'stubs') and n == 'content'])


def aar_dirs():
    """Unpacks each AAR that Maven resolved (build/aar/dependencies.txt) into target/aar/group/artifact;
    returns each folder with whether it is test-only."""
    out = []
    for line in open(os.path.join(AAR, 'dependencies.txt'), encoding='utf-8'):
        parts = line.strip().split(' ')[0].split(':')
        if len(parts) < 6 or parts[2] != 'aar':
            continue
        group, artifact, scope, path = parts[0], parts[1], parts[4], ':'.join(parts[5:])
        d = os.path.join(AAR, *group.split('.'), artifact)
        if not os.path.isdir(d):
            with zipfile.ZipFile(path) as z:
                z.extractall(d, [n for n in z.namelist() if n in ('classes.jar', 'AndroidManifest.xml')
                                 or n.startswith('res/') or n.startswith('libs/') and n.endswith('.jar')])
        out.append((d, scope == 'test'))
    return out


def unzip_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir() or name.startswith('META-INF/') and not (
                    name.endswith('.kotlin_module') or name.startswith('META-INF/services/')):
                continue
            path = os.path.join(dest, name)
            if name.endswith('.kotlin_module'):
                stem, n = path[:-len('.kotlin_module')], 1
                while os.path.exists(path):  # two libraries' module files of one name: both are read
                    path, n = f'{stem}_{n}.kotlin_module', n + 1
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = z.read(info)
            mode = 'ab' if name.startswith('META-INF/services/') else 'wb'
            with open(path, mode) as f:
                f.write(data + (b'\n' if mode == 'ab' else b''))


def put_classes(aars):
    # Done once for each list of AARs: the stamp holds the list it was done for.
    stamp = os.path.join(AAR, 'classes.done')
    listed = open(os.path.join(AAR, 'dependencies.txt'), encoding='utf-8').read()
    if os.path.exists(stamp) and open(stamp, encoding='utf-8').read() == listed:
        return
    for d, test in aars:
        dest = os.path.join(TARGET, 'test-classes' if test else 'classes')
        jars = [os.path.join(d, 'classes.jar')]
        if os.path.isdir(os.path.join(d, 'libs')):
            jars += [os.path.join(d, 'libs', j) for j in sorted(os.listdir(os.path.join(d, 'libs')))]
        for jar in jars:
            if os.path.isfile(jar):
                unzip_classes(jar, dest)
    open(stamp, 'w', encoding='utf-8').write(listed)


def mend_res(res):
    """This aapt is older than some AAR resources: the four mends that let it read them."""
    v31 = os.path.join(res, 'values-v31')
    if 'core-splashscreen' in res and os.path.isdir(v31):
        shutil.rmtree(v31)
    for top, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml') or not os.path.basename(top).startswith('values'):
                continue
            path = os.path.join(top, f)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
            if '/constraintlayout/' in path:
                new = re.sub(r'\s*<attr name="android:translation[XYZ]"\s*/>', '', new)
                new = re.sub(r'\s*<attr format="[^"]*" name="android:translation[XYZ]"\s*/>', '', new)
            if '/androidx/core/core/' in path:
                new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def resources(aars, src_out):
    out = os.path.join(TARGET, 'android')
    os.makedirs(out, exist_ok=True)
    res_dirs, packages = [os.path.join(ROOT, 'src/main/res')], []
    for d, _ in aars:
        if os.path.isdir(os.path.join(d, 'res')):
            mend_res(os.path.join(d, 'res'))
            res_dirs.append(os.path.join(d, 'res'))
        pkg = package_of(os.path.join(d, 'AndroidManifest.xml'))
        if pkg not in packages and pkg != PACKAGE:
            packages.append(pkg)
    packages.append('org.valnoria.ldsaccount')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-J', src_out, '-F', os.path.join(out, 'resources.ap_'), '--extra-packages', ':'.join(packages)]
    for r in res_dirs:
        cmd += ['-S', r]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_resource_apk={os.path.join(out, "resources.ap_")}\n'
                f'android_custom_package={PACKAGE}\n')


def main():
    src_out = os.path.join(TARGET, 'src')
    copy_sources(src_out)
    aars = aar_dirs()
    put_classes(aars)
    resources(aars, src_out)


if __name__ == '__main__':
    main()
