package app.consumers;

import repositories.NewsRepository;

/**
 * Holds one NewsRepository, set once at construction and never reassigned.
 */
public final class NewsRepositoryHolder {

    public final NewsRepository newsRepository;

    public NewsRepositoryHolder(NewsRepository newsRepository) {
        a2.b_2.g(newsRepository, "newsRepository");
        this.newsRepository = newsRepository;
    }
}
