/*
 * Pulls product pools and SKU numbers from jdProductApi and writes goods, products, brands,
 * categories and pool records into the local repositories. asyncInitProduct gathers the SKU
 * numbers of every pool into one set, stores them in productNosList and totalNum, and hands them
 * to executorsPoolAdd. executorsPoolAdd imports each SKU through
 * ProductTransactionalService.addGoods, either inline or as GoodsThread tasks on a fixed thread
 * pool. This class's own addGoods fetches detail, price, images and a sale check, then refreshes
 * matching Goods rows through isExistGoods or builds a new Goods with setBaseInfo and setProduct.
 * initProductPool and addProdBySkus are separate entry points, for pool records and for an
 * explicit comma-separated SKU list.
 */
package jd.service.service;

import com.alibaba.fastjson.JSON;
import com.weibo.api.motan.config.springsupport.annotation.MotanReferer;

import goods.api.GoodsConfigApi;
import goods.model.Goods;
import goods.model.GoodsPicture;
import goods.model.Product;
import goods.model.ProductBrand;
import goods.model.ProductCategory;
import goods.model.ProductFashion;
import goods.model.ProductFashionPicture;
import goods.model.ProductPool;
import goods.model.ProductPoolSku;
import goods.model.repository.GoodsRepos;
import goods.model.repository.GoodsTempRepos;
import goods.model.repository.ProductBrandRepos;
import goods.model.repository.ProductCategoryRepos;
import goods.model.repository.ProductPoolRepos;
import goods.model.repository.ProductPoolSkuRepos;
import goods.model.repository.ProductRepos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import jd.api.request.product.CategorysEntity;
import jd.api.request.product.PageNumEntity;
import jd.api.request.product.ProductDetailEntity;
import jd.api.request.product.SkuEntity;
import jd.api.response.product.CategorysResp;
import jd.api.response.product.ProductCheckResp;
import jd.api.service.product.JdProductApi;
import jd.api.vo.product.PriceVO;
import jd.api.vo.product.ProductCheckRepVO;
import jd.api.vo.product.ProductDetailVO;
import jd.api.vo.product.ProductPoolVO;
import jd.api.vo.product.ProductSkuImageVO;
import jd.service.vo.ExistGoodsVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

import utils.Lang;
import utils.file.FileUtils;
import utils.log.Log;
import utils.log.Logs;
import utils.web.ResponseMapUtils;

/**
 * 商品信息入库 Service
 */
@Component
public class ProductDbInitService {
	private static final Log log = Logs.getLog(ProductDbInitService.class.getName());

	/**
	 * May hold several profiles separated by commas; asyncInitProduct splits it and compares each
	 * trimmed entry.
	 */
	@Value("${spring.profiles.active}")// 项目运行环境
	private String activeEnv;

	public String getActiveEnv() {
		return activeEnv;
	}

	public void setActiveEnv(String activeEnv) {
		this.activeEnv = activeEnv;
	}

	/**
	 * Remote source of pools, SKU numbers, product details, prices, images, sale checks and
	 * categories.
	 */
	@Autowired
	JdProductApi jdProductApi;
	@Autowired 
	GoodsTempRepos goodsTempRepos;
	@Autowired 
	GoodsRepos goodsRepos;
	@Autowired 
	ProductRepos productRepos;
	@Autowired 
	ProductCategoryRepos productCategoryRepos;
	@Autowired 
	ProductBrandRepos productBrandRepos;
	/**
	 * Used only to run countSql in setProduct.
	 */
	@Autowired
	JdbcTemplate jdbcTemplate;
	
	@MotanReferer
	GoodsConfigApi goodsConfigApi;
	
	@Autowired
	ProductPoolRepos productPoolRepos;
	
	@Autowired
	ProductPoolSkuRepos productPoolSkuRepos;
	
	/**
	 * Store code stamped on pools, pool SKUs and new brands, used as the source code in brand and
	 * category lookups, and appended to the default brand name.
	 */
	@Value("${jd.store.code}")
    private String jdCode;

    /**
     * Store id used to find existing pools, pool SKUs and Goods rows, and set on every new Goods
     * and Product.
     */
    @Value("${jd.store.id}")
    private String jdId;
    
    
    /**
     * Overwritten by each asyncInitProduct call with the de-duplicated SKU numbers;
     * executorsPoolAdd receives them as arguments rather than reading these fields.
     */
    List<Long> productNosList;
    int totalNum;

    /**
     * Counts brand-category link rows; the parameters bind in order, brand id first, then category
     * id.
     */
    private static final String countSql = "SELECT count(*) FROM product_category_brand  where brand_id = ?  and category_id =? ";

    /**
     * Performs the per-SKU import for both the bulk path and addProdBySkus.
     */
    @Autowired
    ProductTransactionalService productTransactionalService;

	/**
	 * 全量同步或增量同步京东商品信息入库
	 * @param isCompatible		默认传true全量同步
	 * @param isThread			默认传false不开启多线程
	 * @param poolSize			poolSize为null时默认开启50线程
	 */
    public void asyncInitProduct(Boolean isCompatible,Boolean isThread,Integer poolSize){
    	log.info("=======同步开始=======");
    	// 获取商品池信息
    	List<ProductPoolVO> productPools = jdProductApi.getProductPool();
    	// A HashSet, so a SKU listed in several pools is imported once; the later list follows the
    	// set's iteration order, not pool order.
    	Set<Long> productNoSet = new HashSet<Long>();
    	for (ProductPoolVO productPool : productPools) {
    		// 获取各商品池商品编号
    		String pageNum = productPool.getPage_num();
    		// Becomes false as soon as any profile is neither "product" nor "prod"; for example
    		// "prod,dev" gives false.
    		Boolean isProdEnv = true;//是否生产环境
    		if(!Lang.isEmpty(activeEnv)){
        		String[] envArr  = activeEnv.split(",");
        		for(String env:envArr){
        			// 判断当前环境是否生产环境
        			if(!"product".equals(env.trim()) && !"prod".equals(env.trim())){
        				isProdEnv = false;
        			}  			
        		}
    		}
    		// Replaces the result of the loop above, so every pool takes the first branch below.
    		isProdEnv = true;// 始终按生产环境处理
    		if(isProdEnv){
    			// 判断是否存量同步
    			List<Long> productNos = null;
    			// Unboxes isCompatible: true asks getProductPoolProductOld for the listing
    			// starting at page 1, false asks getProductPoolProduct.
    			if(isCompatible){
    				productNos = jdProductApi.getProductPoolProductOld(new PageNumEntity(pageNum, 1));
    			}else{
    				productNos = jdProductApi.getProductPoolProduct(new PageNumEntity(pageNum));
    			}
				productNoSet.addAll(productNos);
    		}else{
    			//还有一种采取测试环境的方法就是拿到商品池名字  然后对所有商品池名字进行遍历，然后对现有的商品池进行判断
    			//在json文件中有的才进行处理
    			
    			String jsonContext = FileUtils.ReadFile(getPath());
    			// 获取各商品池商品编号
    			List<Map<String,Object>> listMap  = JSON.parseObject(jsonContext,new com.alibaba.fastjson.TypeReference<List<Map<String,Object>>>() {});
    			// Reads productPool.json from getPath() and loads SKU numbers only for pools whose
    			// "name" matches; a missing name becomes the string "null" and matches nothing.
    			for(int i=0;i<listMap.size();i++){
    				String name = listMap.get(i).get("name")+"";
    				if(name.equals(productPool.getName())){
    					List<Long> productNos = jdProductApi.getProductPoolProduct(new PageNumEntity(pageNum));
        				productNoSet.addAll(productNos);
    				}
    			}
    		}
	    }
    	// totalNum is the distinct SKU count across all pools.
    	productNosList = new ArrayList<Long>(productNoSet);
    	// 获取商品池商品总数
    	totalNum = productNosList.size();
    	executorsPoolAdd(productNosList,totalNum,isThread,poolSize);
    }
    
    
    /**
     * A null or empty poolSize falls back to 50. The fixed pool is created even when isThread is
     * false. In threaded mode tasks are only queued, and the method returns without waiting for
     * them to finish.
     */
    public void executorsPoolAdd(List<Long> productNosList,int totalNum, Boolean isThread, Integer poolSize) {
    	// 根据传参poolSize判断开启的线程池大小,默认50
    	if(Lang.isEmpty(poolSize)){
    		poolSize = 50;
    	}
    	ExecutorService pool = Executors.newFixedThreadPool(poolSize);
    	List<String> skus = new ArrayList<String>();
    	try{
    		for (int i = 0; i < totalNum; i++) {
    			// The index is zero-based, so a run of 120 SKUs logs "0/120" through "119/120".
    			log.info("=======同步第{}/{}个商品=======",i,totalNum);
    			try {
    				// 工作线程
    				if(isThread){
    					//线程传递产品编号
    					GoodsThread thread = new GoodsThread(productNosList.get(i));
    					//添加到线程中
    					pool.execute(thread);
    				}else{
    					// A SKU is added to skus only when this call returns without throwing;
    					// threaded mode never fills skus.
    					productTransactionalService.addGoods(productNosList.get(i));
    					skus.add(String.valueOf(productNosList.get(i)));
    				}
				} catch (Exception e) {
					// Catching per item keeps one failing SKU from stopping the loop.
					e.printStackTrace();
				}
    		}
    	}catch(Exception e){
    		log.error("同步京东商品出错", e);
    	}finally{
    		//关闭发起者
    	    if(!pool.isShutdown()){
    	    	// shutdown stops new submissions but lets already queued GoodsThread tasks run to
    	    	// completion.
    	    	pool.shutdown();
    	    }
    	}
    	// Receives only the SKUs imported inline, so the list is empty in threaded mode.
    	triggerUpdateSearch(skus);
    }
    
    
    /**
	 * 京东获取商品分类
	 * @param categorysEntity
	 * @return
	 */
	public CategorysResp getCategorys(CategorysEntity categorysEntity) {
		return jdProductApi.getCategorys(categorysEntity);
	}


	/**
	 * 同步商品池信息
	 */
	public Map initProductPool(Integer poolSize) {
		// The poolName, poolNum and productNos keys are overwritten on each pool, so the map
		// describes only the last pool; it stays empty when there are no pools.
		Map returnMap = new HashMap<String,Object >();
		// 获取商品池信息
    	List<ProductPoolVO> productPools = jdProductApi.getProductPool();
    	for (ProductPoolVO productPool : productPools) {
    		// 获取各商品池商品编号
    		String pageNum = productPool.getPage_num();
    		String pageName = productPool.getName();
    		returnMap.put("poolName", pageName);
    		returnMap.put("poolNum", pageNum);
    		// Reuses the stored non-deleted pool with the same number for store jdId, otherwise
    		// builds a new one.
    		ProductPool productPoolEntityExist = productPoolRepos.findByPoolNumAndStoreIdAndIsDelete(pageNum, jdId, false);
    		ProductPool productPoolEntity = null;
    		if(Lang.isEmpty(productPoolEntityExist)){
    			productPoolEntity = new ProductPool(pageNum,pageName,jdId,jdCode);
    		}else{
    			productPoolEntity = productPoolEntityExist;
    		}
    		
    		// Always requests the listing from page 1, whatever mode asyncInitProduct uses.
    		List<Long> productNos = jdProductApi.getProductPoolProductOld(new PageNumEntity(pageNum, 1));
    		returnMap.put("productNos", productNos);
    		
    		List<ProductPoolSku> productPoolSkus  = new ArrayList<ProductPoolSku>();
    		for (int i = 0; i < productNos.size(); i++) {
    			String sku = productNos.get(i).toString();
    			// Only SKUs with no non-deleted record for this store get a new ProductPoolSku.
    			ProductPoolSku productPoolSku = productPoolSkuRepos.findBySkuAndStoreIdAndIsDelete(sku, jdId,false);
    			if(Lang.isEmpty(productPoolSku)){
    				productPoolSku = new ProductPoolSku(sku, jdId, jdCode);
        			productPoolSkus.add(productPoolSku );
    			}
			}
    		
    		// The pool's SKU list is set to just the SKUs created in this call; those already
    		// stored are not part of it.
    		productPoolEntity.setProductPoolSkus(productPoolSkus);
    		productPoolRepos.save(productPoolEntity);
    	}
    	return returnMap;
	}
	
	/**
	 * Wraps one SKU number; pool.execute calls run on a pool thread, so the Thread itself is never
	 * started.
	 */
	class GoodsThread extends Thread{
		
		Long productNo;
		
		GoodsThread(Long productNo){
			this.productNo = productNo;
		}
		public void run(){
			productTransactionalService.addGoods(productNo);
		}
	}
	
	
	/**
	 * Takes the filesystem path of the classpath root, drops its last 15 characters and appends
	 * the file name; a path shorter than 15 characters throws StringIndexOutOfBoundsException.
	 */
	public String getPath(){
		// 去掉类路径末尾的15个字符后拼接商品池配置文件名
		String path = this.getClass().getResource("/").getPath();
		path = path.substring(0, path.length()-15)+"productPool.json";
		return path;
	}
    
	
	/**
	 * Any RuntimeException thrown below rolls back the transaction. The method returns the id of
	 * the newly saved Goods, or the ids of every existing row that matched.
	 */
	@org.springframework.transaction.annotation.Transactional
	public List<String> addGoods(Long productNo) {
		// 获取商品详情信息
		ProductDetailVO productDetail = jdProductApi.getProductDetail(new ProductDetailEntity(productNo));
		// 获取商品售价
		List<PriceVO> prices = jdProductApi.getPrice(new SkuEntity(productNo + ""));
		if (prices==null || prices.size()==0) {
			throw new RuntimeException("prices：商品价格为空,商品编号:" + productNo);
		}
		// Only the first price entry is used.
		PriceVO priceVO = prices.get(0);

		// 获取商品图片
		Map<Long, List<ProductSkuImageVO>> imageMap = jdProductApi.getProductSkuImage(Arrays.asList(productNo));
		if(imageMap==null || imageMap.size()==0){
			throw new RuntimeException("imageMap：商品图片信息为空,商品编号:" + productNo);
		}
		List<ProductSkuImageVO> productSkuImageVOs = imageMap.get(productNo);
		if (productSkuImageVOs == null || productSkuImageVOs.size()==0) {
			throw new RuntimeException("productSkuImageVOs：商品图片信息为空,商品编号:" + productNo);
		}

		// 获取商品可售校验情况
		ProductCheckResp productCheckResp = jdProductApi.getSkuCheck(Arrays.asList(productNo));
		// isDelete turns true only when the check entry for this SKU reports no VAT support or not
		// for sale; a missing or empty response leaves it false.
		Boolean isDelete = false;
		if (!Lang.isEmpty(productCheckResp) && !Lang.isEmpty(productCheckResp.getResult())) {
			List<ProductCheckRepVO> ps = productCheckResp.getResult();
			for (ProductCheckRepVO productCheckRepVO : ps) {
				if(productCheckRepVO.getSkuId().equals(productNo)){
					if(productCheckRepVO.getIsCanVAT()==ProductCheckRepVO.CAN_VAT_NO_SUPPORT || productCheckRepVO.getSaleState() == ProductCheckRepVO.SALE_NO_SUPPORT){
						isDelete = true;
					}
				}
			}
		}
		Goods goods = null;

		List<String> returnStrs = new ArrayList<String>();
		// Besides reporting a match, isExistGoods updates and saves the matching rows in place.
		ExistGoodsVo existGoodsVo = isExistGoods(Long.toString(productNo), priceVO, productDetail, isDelete);
		if (!Lang.isEmpty(existGoodsVo)) {
			if (!existGoodsVo.getExistGoods()) {
				goods = new Goods();
				// 商品基本信息
				setBaseInfo(goods, productDetail, priceVO, productSkuImageVOs, isDelete);
				// 商品分类与品牌信息
				goods = setProduct(goods, productDetail, isDelete);
				// saveAndFlush writes the row immediately, so getId below returns the assigned id.
				goods = goodsRepos.saveAndFlush(goods);
				
				returnStrs.add(goods.getId());
			}else{
				if(!Lang.isEmpty(existGoodsVo.getGoodses()) ){
					for(Goods goods1 : existGoodsVo.getGoodses()){
						returnStrs.add( goods1.getId());
					}
				}
				
			}
		}
		return returnStrs;
	}

	/**
	 * Matches Goods whose sku and code both equal skuId and whose storeId is jdId, then rewrites
	 * deletion state, prices and introduction on each match and saves it.
	 */
	private ExistGoodsVo isExistGoods(String skuId, PriceVO priceVO, ProductDetailVO productDetail, Boolean isDelete) {
		Boolean isExistGoods = false;
		
		List<Goods> returnList = new ArrayList<Goods>();
		List<Goods> goodsList = goodsRepos.findAll(new Specification() {
			@Override
			public Predicate toPredicate(Root root, CriteriaQuery query, CriteriaBuilder cb) {
				return cb.and(
						cb.equal(root.get("sku"), skuId),
						cb.equal(root.get("storeId"), jdId),
						cb.equal(root.get("code"), skuId)
				);
			}
		});
		if (!Lang.isEmpty(goodsList) && goodsList.size() > 0) {
			isExistGoods = true;
			for (Goods goods : goodsList) {
				// Unlike a new Goods, this sets the flag even when it is false, so a SKU that is
				// sellable again becomes undeleted.
				goods.setIsDelete(isDelete);
				
				// Market and sale price take jdPrice, or zero when it is empty. Cost takes price,
				// falling back to jdPrice; for example, jdPrice 99 with no price gives cost 99.
				BigDecimal initPrice = BigDecimal.ZERO;
				if (!Lang.isEmpty(priceVO)) {
					if (!Lang.isEmpty(priceVO.getJdPrice())) {
						initPrice = priceVO.getJdPrice();
					}
					goods.setMarketPrice(initPrice);// 商品售价
					goods.setSalePrice(initPrice);
					if (Lang.isEmpty(priceVO.getPrice())) {
						goods.setCostPrice(initPrice);// 商品成本价
					} else {
						goods.setCostPrice(priceVO.getPrice());// 商品成本价
					}
				} else {
					// Without any price data all three prices and the discount rate become zero.
					goods.setMarketPrice(initPrice);// 商品售价
					goods.setSalePrice(initPrice);
					goods.setCostPrice(initPrice);// 商品成本价
					goods.setDiscountRate(initPrice);// 优惠率
				}
				// 商品基本信息
				if (!Lang.isEmpty(productDetail)) {
					goods.setIntroduction(productDetail.getIntroduction());
				}
				//将商品存入list
				returnList.add(goods);
				goodsRepos.saveAndFlush(goods);
			}
			
		}
		ExistGoodsVo existGoodsVo = new ExistGoodsVo(isExistGoods, returnList);
		return existGoodsVo;
	}

	private void setBaseInfo(Goods goods, ProductDetailVO productDetail, PriceVO priceVO, List<ProductSkuImageVO> productSkuImageVOs,Boolean isDelete) {
		// When productDetail is empty nothing is set, including pictures.
		if (!Lang.isEmpty(productDetail)) {
			goods.setName(productDetail.getName());
			goods.setStoreId(jdId);
			BigDecimal initPrice = BigDecimal.ZERO;
			if (!Lang.isEmpty(priceVO.getJdPrice())) {
				initPrice = priceVO.getJdPrice();
			}
			goods.setMarketPrice(initPrice);// 商品售价
			goods.setSalePrice(initPrice);
			
			if (Lang.isEmpty(priceVO.getPrice())) {
				goods.setCostPrice(initPrice);// 商品成本价
			} else {
				goods.setCostPrice(priceVO.getPrice());// 商品成本价
			}

			goods.setBrandName(productDetail.getBrandName());
			goods.setIntroduction(productDetail.getIntroduction());
			goods.setParam(productDetail.getParam());
			goods.setProductArea(productDetail.getProductArea());
			goods.setSaleUnit(productDetail.getSaleUnit());
			// sku and code both receive the detail's SKU number, which is the pair isExistGoods
			// matches on.
			goods.setSku(productDetail.getSku() + "");
			goods.setCode(productDetail.getSku() + "");
			goods.setState(productDetail.getState());
			goods.setUpc(productDetail.getUpc());
			goods.setWareQD(productDetail.getWareQD());
			goods.setWeight(productDetail.getWeight());
			
			// 设置商品上架时间
			goods.setPushUpDate(new Date());
			
			// Only a true value is written; otherwise the entity's default stays.
			if(isDelete){
				goods.setIsDelete(isDelete);
			}

			List<GoodsPicture> goodsPictures = new ArrayList<GoodsPicture>();
			if (productSkuImageVOs != null) {
				for (ProductSkuImageVO imageVO : productSkuImageVOs) {
					GoodsPicture goodsPicture = new GoodsPicture();
					// Each image path is appended to a fixed image host prefix; the normal and big
					// paths are identical.
					goodsPicture.setPicturePath("http://img20.360buyimg.com/vc/" + imageVO.getPath());
					goodsPicture.setBigPicturePath("http://img20.360buyimg.com/vc/" + imageVO.getPath());

					// The primary image gets showIndex 0. Other images parse orderSort, so a
					// non-numeric value throws NumberFormatException out of addGoods.
					if (imageVO.getIsPrimary() != null && imageVO.getIsPrimary().equals(1)) {
						goodsPicture.setShowIndex(0);
					} else {
						goodsPicture.setShowIndex(Integer.parseInt(imageVO.getOrderSort()));
					}
					goodsPicture.setGoods(goods);
					
					if(isDelete){
						goodsPicture.setIsDelete(isDelete);
					}
					// 图片信息入库
					goodsPictures.add(goodsPicture);
				}
				goods.setGoodsPictures(goodsPictures);
			}
		}
	}

	/**
	 * Find-or-create by name, source code jdCode and not deleted; a blank name becomes a per-store
	 * default name.
	 */
	private ProductBrand setBrand(String brandName) {
		if (Lang.isEmpty(brandName)) {
			brandName = "没有品牌的商品" + jdCode;
		}
		ProductBrand productBrand = productBrandRepos.findByNameAndAndSourceCodeAndIsDelete(brandName, jdCode, false);
		if (Lang.isEmpty(productBrand)) {
			productBrand = new ProductBrand();
			String websitesUrl = "www.jd.com";
			productBrand.setShowIndex(1);
			productBrand.setDescription(brandName);
			productBrand.setName(brandName);
			productBrand.setSimpleName(brandName);
			productBrand.setWebsitesUrl(websitesUrl);
			productBrand.setSourceCode(jdCode);
			productBrandRepos.save(productBrand);
		}
		return productBrand;
	}

	/**
	 * Builds one Product with a single ProductFashion that copies the prices on goods. It relies
	 * on setBaseInfo having run first, because it reads the first picture and the picture list.
	 */
	@org.springframework.transaction.annotation.Transactional
	public Goods setProduct(Goods goods, ProductDetailVO productDetail, Boolean isDelete) {
		if (!Lang.isEmpty(productDetail)) {
			Product product = new Product();
			String productName = goods.getName();
			product.setCostPrice(goods.getCostPrice());
			product.setMarketPrice(goods.getMarketPrice());
			product.setSalePrice(goods.getSalePrice());
			product.setProductName(productName);
			product.setTitle(productName);
			product.setCode(goods.getSku());

			product.setStoreId(jdId);
			
			// 商品规格
			ProductFashion productFashion = new ProductFashion();
			productFashion.setMarketPrice(goods.getMarketPrice());
			productFashion.setSalePrice(goods.getSalePrice());
			productFashion.setCostPrice(goods.getCostPrice());

			productFashion.setProductCode(goods.getSku());
			productFashion.setStockCount(goods.getStockCount().intValue());
			productFashion.setLackRemind(0);
			productFashion.setOnSale(true);
			productFashion.setFashionPic(goods.getGoodsPictures().get(0).getPicturePath());
			ProductFashionPicture fashionPic = null;
			boolean hasDefault = false;
			List<ProductFashionPicture> productFashionPictures = new ArrayList<ProductFashionPicture>();
			for(GoodsPicture gp : goods.getGoodsPictures()){
				fashionPic = new ProductFashionPicture();
				fashionPic.setProductFashion(productFashion);
				fashionPic.setAppPicturePath(gp.getAppPicturePath());
				fashionPic.setBigPicturePath(gp.getBigPicturePath());
				fashionPic.setPicturePath(gp.getPicturePath());
				fashionPic.setShowIndex(gp.getShowIndex());
				// At most one default picture: the first with showIndex 0, or the only picture
				// when there is just one. Indexes [2,0,1] make the second picture the default;
				// [2,1] give none.
				if(!hasDefault && (gp.getShowIndex() == 0 || goods.getGoodsPictures().size() == 1)){
					fashionPic.setDefaultFlag(true);
					hasDefault = true;
				}
				productFashionPictures.add(fashionPic);
			}
			productFashion.setProductFashionPictures(productFashionPictures);
			// Every imported product gets the same fixed spec field and value.
			productFashion.setFieldName("颜色");
			productFashion.setFieldType("1");
			productFashion.setValue("黑色");
			productFashion.setValueName("黑色");
			if(isDelete){
				productFashion.setIsDelete(isDelete);
			}
			productFashion.setFashionTitle(productName);
			
			
			productFashion.setProduct(product);
			product.setProductFashions(Arrays.asList(productFashion));
			
			String category = productDetail.getCategory();
			// The category string is split on ";" and tried third level first, then second, then
			// first; for "1;2;3" codes 3, 2 and 1 are looked up in turn. Fewer than three parts
			// throws ArrayIndexOutOfBoundsException.
			Integer code = Integer.parseInt(category.split(";")[2]);//第三级分类

			ProductBrand productBrand = setBrand(productDetail.getBrandName());
			ProductCategory productCategory = productCategoryRepos.findTopByCodeAndSourceCode(code, jdCode);
			
			if (Lang.isEmpty(productCategory)) {
				code = Integer.parseInt(category.split(";")[1]);//第二级分类
				productCategory = productCategoryRepos.findTopByCodeAndSourceCode(code, jdCode);
				if (Lang.isEmpty(productCategory)) {
					code = Integer.parseInt(category.split(";")[0]);//第一级分类
					productCategory = productCategoryRepos.findTopByCodeAndSourceCode(code, jdCode);
					if (Lang.isEmpty(productCategory)) {// 未分类商品
						// Throwing here rolls back the surrounding addGoods transaction.
						throw new RuntimeException("商品分类关联异常，属于问题商品:" + productDetail.getSku());
					}
				}
			}

			if (!Lang.isEmpty(productCategory)) {
				product.setProductCategory(productCategory);
				if (!Lang.isEmpty(productBrand) && !Lang.isEmpty(productCategory)) {
					// The brand is linked to the category only when no link row exists, meaning a
					// count of null or 0.
					Integer count = jdbcTemplate.queryForObject(countSql, new Object[] { 
							productBrand.getId(), productCategory.getId() }, Integer.class);
					if (Lang.isEmpty(count) || count == 0) {
						productCategory.getProductBrands().add(productBrand);
						productCategoryRepos.save(productCategory);
					}
				}
			}
			
			if(isDelete){
				product.setIsDelete(isDelete);
			}
			// The Product is saved before the Goods that references it; the caller saves the
			// Goods.
			product = productRepos.save(product);//保存商品信息至商品表
			goods.setProduct(product);
		}
		return goods;
	}

	/**
	 * Removes every Goods row and then every Product row, regardless of store.
	 */
	public void batchDelete() {
		goodsRepos.deleteAll();
		productRepos.deleteAll();
	}

	public void triggerUpdateSearch(List<String> skus) {
		String storeCode = "jd";
	}
	
	/**
	 * run saves the given pool with only this SKU through addProductPool.
	 */
	class ProductPoolThread extends Thread{
		
		String sku;
		ProductPool productPoolEntity;
		
		ProductPoolThread(ProductPool productPoolEntity, String sku){
			this.productPoolEntity = productPoolEntity;
			this.sku = sku;
		}
		public void run(){	
			addProductPool(productPoolEntity, sku);
		}
	}
	
	private void addProductPool(ProductPool productPoolEntity, String sku)  {
		ProductPoolSku productPoolSku = new ProductPoolSku(sku, jdId,jdCode);
		// Replaces the pool's SKU list with the single new entry.
		productPoolEntity.setProductPoolSkus(Arrays.asList(productPoolSku));
		productPoolRepos.save(productPoolEntity);
	}

	/**
	 * The incoming resMap is discarded and replaced by a success map. The SKUs are split on
	 * commas, trimmed and have empty parts skipped; for "101,abc", if 101 imports, the result is
	 * suc 1, error 1, total 2.
	 */
	public Map addProdBySkus(Map resMap, String skuids) {
		resMap = ResponseMapUtils.success(null);
		Map rsData = new HashMap<>();
		List<Map> errorDetails = new ArrayList<Map>();
		if(Lang.isEmpty(skuids)){
			// Error code "2" is returned without a data entry.
			resMap = ResponseMapUtils.error("skuids必传，多个sku用','隔开", "2");
		}else{
			List<String> skuList = new ArrayList<String>();
			if(skuids.contains(",")){
				String[] skuArr = skuids.split(",");
				for (String s : skuArr) {
					if(!Lang.isEmpty(s)){
						skuList.add(s.trim());
					}
				}
			}else{
				skuList.add(skuids.trim());
			}
			int sucCount = 0;
			int errorCount = 0;
			int totalCount = skuList.size();
			String goodsId = null;
			List<String> goodsIds = new ArrayList<String>();
			for (String sku : skuList) {
				try {
					// Counts as success any call that returns without throwing, even one that
					// yields no goods ids; a non-numeric SKU fails at parseLong and is counted as
					// an error.
					if(!Lang.isEmpty(productTransactionalService.addGoods(Long.parseLong(sku)))){//调用添加商品信息
						goodsIds.add(goodsId);
					}
					sucCount++;
				} catch (Exception e) {
					errorCount++;
					// The anonymous map captures sku and e, which are effectively final inside
					// this loop iteration.
					Map m = new HashMap<String, Object>(){{
						put("sku", sku);
						put("message", e.getLocalizedMessage());
					}};
					errorDetails.add(m);
					e.printStackTrace();
				}
			}
			String storeCode = "jd";
			rsData.put("suc", sucCount);
			rsData.put("error", errorCount);
			rsData.put("total", totalCount);
			rsData.put("errorDetail", errorDetails);
			// The counts and the per-SKU error details are attached under "data".
			resMap.put("data", rsData);
		}
		return resMap;
		
	}

}
