package com.brivetix.lovesms;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
