// Stand-in for the native tern_mobile core.
