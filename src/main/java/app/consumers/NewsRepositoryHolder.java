package app.consumers;

import repositories.NewsRepositoryContract;

/**
 * Holds one NewsRepositoryContract, set once at construction and never reassigned.
 */
public final class NewsRepositoryHolder {

    public final NewsRepositoryContract newsRepository;

    public NewsRepositoryHolder(NewsRepositoryContract newsRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsRepository, "newsRepository");
        this.newsRepository = newsRepository;
    }
}
