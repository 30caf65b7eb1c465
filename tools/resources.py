#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt (v1) and compiles the R classes.

usage: resources.py BASEDIR FRAMEWORK_RES_APK

- Each unpacked AAR under target/aar/ that has res/ is copied to target/aar-res/ with the changes that aapt v1 needs
  (AARs are built by aapt2 for newer SDKs): <id> tags as items, macros inlined, fractions typed, forward @id
  references as @+id, and attributes and resources that the framework (API 29) lacks dropped or replaced.
- aapt packages src/main/AndroidManifest.xml, src/main/res (and src/main/assets) with the AARs' res into
  target/resources.ap_, the apk that Robolectric reads, and writes R for the app's package, for every package in
  src/main/r-packages.txt and for every AAR's package.
- javac compiles the R classes straight into target/classes.
"""
import glob, os, re, shutil, subprocess, sys

base, framework = sys.argv[1], sys.argv[2]
target = os.path.join(base, 'target')
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.stderr.write(r.stdout[-20000:] + r.stderr[-20000:])
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def framework_public():
    """Public framework resources as {type: set(names)}, read once from the framework apk."""
    cache = os.path.join(target, 'framework-public.txt')
    if not os.path.exists(cache):
        out = run(['aapt', 'dump', 'resources', framework])
        names = set()
        for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+): flags=0x([0-9a-f]+)', out):
            if int(m.group(3), 16) & 0x40000000:
                names.add(m.group(1) + '/' + m.group(2))
        with open(cache, 'w') as f:
            f.write('\n'.join(sorted(names)))
    known = {}
    for line in open(cache).read().split():
        t, n = line.split('/', 1)
        known.setdefault(t, set()).add(n)
    return known


KNOWN = None
RENAMED = set()


def known(t, n):
    return n in KNOWN.get(t, ())


def fix_refs(text):
    """Replace references to framework resources that API 29 lacks."""
    def ref(m):
        t, n = m.group(2), m.group(3)
        if known(t, n):
            return m.group(0)
        if t == 'color':
            return '#FF808080'
        if t == 'dimen':
            return '0dp'
        return '@null'
    text = re.sub(r'([@?])android:(\w+)/([\w.]+)', ref, text)
    text = re.sub(r'\?android:attr/([\w.]+)', lambda m: m.group(0) if known('attr', m.group(1)) else '@null', text)
    return text


def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', '', text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)

    # attributes of the android namespace that the framework lacks
    def styleable(m):
        body, seen = m.group(2), set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(1)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                if known('attr', name[8:]):
                    return '<attr name="%s"/>' % name
                RENAMED.add(name[8:])
                return '<attr name="android_%s"/>' % name[8:]
            return a.group(0)
        body = re.sub(r'<attr\b([^>]*?)/>', attr, body)
        body = re.sub(r'<attr\b([^>]*?name="android:[^"]+"[^>/]*)>.*?</attr>', attr, body, flags=re.S)
        return m.group(1) + body + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<item name="android:([\w]+)"[^>]*>.*?</item>\s*',
                  lambda m: m.group(0) if known('attr', m.group(1)) else '', text, flags=re.S)
    text = re.sub(r'<item name="android:([\w]+)"\s*/>\s*', lambda m: m.group(0) if known('attr', m.group(1)) else '', text)
    return fix_refs(text)


def fix_xml(text, macros):
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if known('attr', m.group(1)) else '', text)
    return fix_refs(text)


def fix_aar(src, dst):
    RENAMED.clear()
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for d in sorted(os.listdir(src)):
        sd = os.path.join(src, d)
        if not os.path.isdir(sd):
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for n in os.listdir(sd):
            s, t = os.path.join(sd, n), os.path.join(dst, d, n)
            if not n.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding='utf-8').read()
            text = fix_values(text, macros) if d.startswith('values') else fix_xml(text, macros)
            open(t, 'w', encoding='utf-8').write(text)
    if RENAMED:
        # the framework attributes that API 29 lacks, as local attributes that their styleables can hold
        attrs = ''.join('    <attr name="android_%s" format="reference|color|dimension|float|integer|boolean|string"/>\n' % n
                        for n in sorted(RENAMED))
        open(os.path.join(dst, 'values', 'android-attrs.xml'), 'w').write('<resources>\n%s</resources>\n' % attrs)


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def main():
    global KNOWN
    KNOWN = framework_public()
    app_manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
    app_package = manifest_package(app_manifest)
    packages, res_dirs = [], []
    for d in sorted(glob.glob(os.path.join(target, 'aar', '*'))):
        man = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(man):
            continue
        pkg = manifest_package(man)
        if pkg and pkg != app_package and pkg not in packages:
            packages.append(pkg)
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(target, 'aar-res', os.path.basename(d))
            stamp = fixed + '.done'
            if not os.path.exists(stamp):
                shutil.rmtree(fixed, ignore_errors=True)
                fix_aar(res, fixed)
                open(stamp, 'w').close()
            res_dirs.append(fixed)
    listed = os.path.join(base, 'src/main/r-packages.txt')
    if os.path.exists(listed):
        for line in open(listed).read().split():
            if line not in packages and line != app_package:
                packages.append(line)

    gen = os.path.join(target, 'generated-r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', app_manifest,
           '-I', framework, '-F', os.path.join(target, 'resources.ap_')]
    app_res = os.path.join(base, 'src/main/res')
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    run(cmd)

    sources = glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    javac = os.path.join(os.environ['JAVA_HOME'], 'bin', 'javac') if os.environ.get('JAVA_HOME') else 'javac'
    listing = os.path.join(target, 'generated-r.txt')
    open(listing, 'w').write('\n'.join(sources))
    run([javac, '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', classes, '@' + listing])
    print('resources: %d R classes, %d library resource folders' % (len(sources), len(res_dirs)))


main()
