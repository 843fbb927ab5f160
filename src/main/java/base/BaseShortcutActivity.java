package base;

/**
 * The Hilt activity base under the name its activity uses.
 */
public abstract class BaseShortcutActivity extends BaseActivity {
}
