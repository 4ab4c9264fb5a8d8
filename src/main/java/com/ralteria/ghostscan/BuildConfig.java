package com.ralteria.ghostscan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
