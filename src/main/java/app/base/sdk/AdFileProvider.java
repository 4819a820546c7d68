/*
 * Inherits all FileProvider behavior unchanged, under its own class name.
 */
package app.base.sdk;

import androidx.core.content.FileProvider;

public class AdFileProvider extends FileProvider {
}
