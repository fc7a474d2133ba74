#!/usr/bin/env python3
"""Writes each library's R.java holding just the symbols of its R.txt, with the values aapt gave the
app (as the Android Gradle plugin does; aapt's --extra-packages would copy every symbol into each).
Usage: library-r.py <app R.txt> <output folder> <package>=<library R.txt or - for all symbols>...
"""
import os, re, sys

def read(path):
    table = {}
    for line in open(path):
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line.strip())
        if m:
            table[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return table

def main():
    app, out = read(sys.argv[1]), sys.argv[2]
    for arg in sys.argv[3:]:
        package, symbols = arg.split('=', 1)
        wanted = app.keys() if symbols == '-' else read(symbols).keys()
        types = {}
        for key in wanted:
            if key in app:
                types.setdefault(key[0], []).append(key)
        folder = os.path.join(out, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w') as f:
            f.write(f'/* Written by build/library-r.py. */\npackage {package};\n\npublic final class R {{\n')
            for kind in sorted(types):
                f.write(f'  public static final class {kind} {{\n')
                for key in sorted(types[kind]):
                    java, value = app[key]
                    value = value.replace('{', '{ ').replace('}', ' }') if java == 'int[]' else value
                    f.write(f'    public static {java} {key[1]} = {value};\n')
                f.write('  }\n')
            f.write('}\n')

main()
