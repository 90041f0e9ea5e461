/* Stand-in for the game engine's native library (libnative-lib.so); see README. Filled by the game-shell work. */
