package com.mivorio.dev540689.app550304.Models;

/**
 * Named by OnConnectionListener; nothing reads a member of it.
 */
public class AppsModels {
}
