#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources from the project root.

Unpacks the AARs that maven-dependency-plugin copied to target/aars, rewrites what Debian's aapt v1
cannot read in their res/, compiles the app's and the libraries' resources into target/app.ap_
(the APK resources that Robolectric loads), writes the app's R with aapt and every library's R from
its R.txt with the app's values, puts the AARs' classes into target/aar-classes, and writes
target/classpath.properties for the compiler plugin.
"""
import glob, os, re, shutil, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN = os.path.join(T, 'generated-sources', 'r')
INPUTS = ['src/main/res', 'src/main/AndroidManifest.xml', 'pom.xml', __file__]


def newest(paths):
    times = [0]
    for p in paths:
        for root, _, files in os.walk(p) if os.path.isdir(p) else [('', [], [p])]:
            times += [os.path.getmtime(os.path.join(root, f)) for f in files]
    return max(times)


def fix_values(text):
    text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name=("[^"]*")>([^<]*%)</dimen>', r'<item name=\1 type="fraction">\2</item>', text)
    text = re.sub(r'<attr ([^>]*)>', lambda m: '<attr %s>' % re.sub(r' ?format="[^"]*"', '', m.group(1))
                  if 'name="android:' in m.group(1) else m.group(0), text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text


def fix_res(res):
    for d in glob.glob(os.path.join(res, '*-v[0-9]*')):
        if int(re.search(r'-v(\d+)', d).group(1)) >= 30:
            shutil.rmtree(d)
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    macros, fractions = {}, []
    for f in files:
        text = open(f, encoding='utf-8').read()
        macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', text))
        fractions += re.findall(r'<dimen name="([^"]*)">[^<]*%</dimen>', text)
    for f in files:
        text = open(f, encoding='utf-8').read()
        for _ in range(5):
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
        for name in fractions:
            text = text.replace('@dimen/%s<' % name, '@fraction/%s<' % name)
        if '/values' in f:
            text = fix_values(text)
        if '/layout' in f:
            text = text.replace('"@id/', '"@+id/')
        open(f, 'w', encoding='utf-8').write(text)


def app_r(path):
    """Maps (type, name) to the value text in the R.java that aapt wrote."""
    values, kind = {}, None
    text = open(path).read()
    for m in re.finditer(r'class (\w+) \{|int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', text):
        if m.group(1):
            kind = m.group(1)
        else:
            values[(kind, m.group(3))] = re.sub(r'\s+', ' ', m.group(4).strip())
    return values


def lib_r(rtxt, values, fields):
    for line in open(rtxt):
        parts = line.split(None, 3)
        if len(parts) < 3:
            continue
        jtype, kind, name = parts[:3]
        value = values.get((kind, name), '{ }' if jtype == 'int[]' else '0')
        fields.setdefault(kind, {})[name] = (jtype, value)


def write_r(package, fields):
    out = ['package %s;\n\npublic final class R {' % package]
    for kind in sorted(fields):
        out.append('  public static final class %s {' % kind)
        out += ['    public static %s %s = %s;' % (j, n, v) for n, (j, v) in sorted(fields[kind].items())]
        out.append('  }')
    out.append('}\n')
    path = os.path.join(GEN, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(out))


def main():
    stamp = os.path.join(T, 'android.stamp')
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= newest(INPUTS + aars)):
        for d in ('aar', 'aar-classes', GEN):
            shutil.rmtree(os.path.join(T, d) if d != GEN else d, ignore_errors=True)
        os.makedirs(GEN)
        libs = []
        for aar in aars:
            out = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(os.path.join(T, 'aar-classes'))
            if os.path.isdir(os.path.join(out, 'res')):
                fix_res(os.path.join(out, 'res'))
            libs.append(out)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
               '-S', 'src/main/res']
        for lib in libs:
            if glob.glob(os.path.join(lib, 'res', '*')):
                cmd += ['-S', os.path.join(lib, 'res')]
        cmd += ['-I', FRAMEWORK, '-J', GEN, '-F', os.path.join(T, 'app.ap_')]
        subprocess.run(cmd, check=True)
        values = app_r(os.path.join(GEN, 'com', 'norvitra', 'anime', 'manga', 'R.java'))
        packages = {}
        for lib in libs:
            manifest = os.path.join(lib, 'AndroidManifest.xml')
            rtxt = os.path.join(lib, 'R.txt')
            if os.path.exists(rtxt) and os.path.getsize(rtxt):
                package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
                lib_r(rtxt, values, packages.setdefault(package, {}))
        for package, fields in packages.items():
            write_r(package, fields)
        open(stamp, 'w').close()
    classes = os.path.abspath(os.path.join(T, 'aar-classes'))
    main_cp = open(os.path.join(T, 'cp-main.txt')).read().strip()
    test_cp = open(os.path.join(T, 'cp-test.txt')).read().strip()
    with open(os.path.join(T, 'classpath.properties'), 'w') as f:
        f.write('main.classpath=%s\n' % os.pathsep.join([main_cp, classes]).replace('\\', '/'))
        f.write('test.classpath=%s\n' % os.pathsep.join(
            [test_cp, os.path.abspath(os.path.join(T, 'classes')), classes]).replace('\\', '/'))


main()
