"""Writes an R class for each unpacked AAR that has symbols, in its manifest package, holding
only that library's own symbols with the final ids of the app's R.txt."""
import os, re, sys

app_r, aar_dir, out = sys.argv[1:4]
values = {}
for line in open(app_r):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (kind, value)

for lib in sorted(os.listdir(aar_dir)):
    d = os.path.join(aar_dir, lib)
    r_txt, manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not os.path.isfile(r_txt) or not os.path.getsize(r_txt) or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if package == 'com.caltevia.app':
        continue
    types = {}
    for line in open(r_txt):
        parts = line.split(' ', 3)
        if len(parts) < 3 or (parts[1], parts[2]) not in values:
            continue
        kind, value = values[(parts[1], parts[2])]
        field = 'int[] %s = %s' % (parts[2], value.replace('{', '{').strip()) if kind == 'int[]' \
            else 'int %s = %s' % (parts[2], value)
        types.setdefault(parts[1], []).append('    public static final %s;' % field)
    path = os.path.join(out, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for typ, fields in types.items():
            f.write('  public static final class %s {\n%s\n  }\n' % (typ, '\n'.join(fields)))
        f.write('}\n')
