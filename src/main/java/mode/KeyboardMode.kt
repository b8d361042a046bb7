package mode

/** The key layout the keyboard shows: default, caps lock, Arabic or numeric (see package state). */
interface KeyboardMode
