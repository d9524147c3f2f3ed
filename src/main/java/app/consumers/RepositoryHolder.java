/*
 * Bundles the news and web repositories into one object. Both are required at construction, where
 * null fails the parameter checks, and the final fields cannot be reassigned.
 */
package app.consumers;

import repositories.NewsRepositoryContract;
import app.repositories.WebRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {
    public final NewsRepositoryContract newsRepository;
    public final WebRepository webRepository;

    public RepositoryHolder(NewsRepositoryContract newsRepository, WebRepository webRepository) {
        Intrinsics.checkNotNullParameter(newsRepository, "newsRepository");
        Intrinsics.checkNotNullParameter(webRepository, "webRepository");
        this.newsRepository = newsRepository;
        this.webRepository = webRepository;
    }
}
