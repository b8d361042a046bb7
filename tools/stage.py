#!/usr/bin/env python3
"""Copy the source tree into the build's source folder, less the files on the left-out list.

usage: stage.py <source dir> <left-out list> <staged dir>
The list has one file a line, its path from the project root, then ' : ' and the reason.
Files are copied only when changed, so kotlinc and javac see stable time stamps.
"""
import os, shutil, sys


def main(src, listing, out):
    root = os.path.dirname(os.path.abspath(listing))
    left = set()
    for line in open(listing, encoding='utf-8'):
        path = line.split(' : ', 1)[0].strip()
        if path and not path.startswith('#'):
            left.add(os.path.normpath(os.path.join(root, path)))
    want = set()
    for d, _, names in os.walk(src):
        for n in names:
            f = os.path.normpath(os.path.join(os.path.abspath(d), n))
            if f in left:
                continue
            rel = os.path.relpath(f, os.path.abspath(src))
            want.add(rel)
            dst = os.path.join(out, rel)
            if not os.path.exists(dst) or open(dst, 'rb').read() != open(f, 'rb').read():
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copyfile(f, dst)
    for d, _, names in os.walk(out):
        for n in names:
            rel = os.path.relpath(os.path.join(d, n), out)
            if rel not in want:
                os.remove(os.path.join(d, n))
    print(f'stage: {len(want)} files built, {len(left)} left out')


if __name__ == '__main__':
    main(*sys.argv[1:])
