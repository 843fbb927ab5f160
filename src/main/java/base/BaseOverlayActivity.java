package base;

/**
 * The Hilt activity base under the name its activity uses.
 */
public abstract class BaseOverlayActivity extends BaseActivity {
}
