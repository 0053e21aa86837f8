// Stand-in for a class the app names in okdownload's package but that okdownload 1.0.7 does not have: the
// app's file strategy for downloads. Nothing in the app says what it changes, so it keeps okdownload's own.
package com.liulishuo.okdownload.core.file;

public class CustomProcessFileStrategy extends ProcessFileStrategy {
}
